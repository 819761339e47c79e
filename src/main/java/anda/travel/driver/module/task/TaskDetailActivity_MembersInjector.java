/*
 * Supplies a TaskDetailActivity with its presenter for Dagger member injection. injectMembers
 * takes one presenter from the stored provider and hands it to the static setter, which assigns
 * the activity's field directly. The field is named presenterProvider while the parameters are
 * named mPresenterProvider, but both hold the same provider.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailActivity_MembersInjector(Provider<TaskDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<TaskDetailPresenter> mPresenterProvider) {
    return new TaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.task.TaskDetailActivity.mPresenter")
  public static void injectMPresenter(TaskDetailActivity instance,
      TaskDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
