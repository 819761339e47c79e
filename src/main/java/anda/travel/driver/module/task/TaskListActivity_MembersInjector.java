/*
 * Sets a TaskListActivity's presenter field for Dagger member injection. Each injectMembers call
 * takes one presenter from the provider held since construction and passes it to injectMPresenter.
 * That setter also serves callers that already have a presenter, and it assigns the field with no
 * null check.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  private final Provider<TaskListPresenter> presenterProvider;

  public TaskListActivity_MembersInjector(Provider<TaskListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskListActivity> create(
      Provider<TaskListPresenter> mPresenterProvider) {
    return new TaskListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskListActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.task.TaskListActivity.mPresenter")
  public static void injectMPresenter(TaskListActivity instance,
      TaskListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
