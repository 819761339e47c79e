/*
 * Creates TaskListPresenter objects for Dagger. get pulls a view and a user repository from the
 * stored providers and builds a new presenter each time. create wraps the providers into a
 * factory, and newInstance builds a presenter from values already in hand.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private final Provider<TaskListContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskListPresenter_Factory(Provider<TaskListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskListPresenter get() {
    // Nothing is cached here: two get calls give two distinct presenters, each with whatever its
    // providers returned.
    return new TaskListPresenter(viewProvider.get(), userRepositoryProvider.get());
  }

  public static TaskListPresenter_Factory create(Provider<TaskListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskListPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /** Proxies {@link TaskListPresenter#TaskListPresenter(TaskListContract.View, UserRepository)}. */
  public static TaskListPresenter newInstance(TaskListContract.View view,
      UserRepository userRepository) {
    return new TaskListPresenter(view, userRepository);
  }
}
