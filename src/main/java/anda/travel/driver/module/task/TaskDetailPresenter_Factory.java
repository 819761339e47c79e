/*
 * Builds TaskDetailPresenter instances for Dagger from a view provider and a user repository
 * provider. get constructs a new presenter from fresh provider values on every call. The static
 * newInstance builds one from values the caller already holds, and create only wraps the two
 * providers.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskDetailPresenter_Factory(Provider<TaskDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    // Both providers are queried on each get, so the scoping of the view and the repository is
    // decided by their providers, not here.
    return new TaskDetailPresenter(viewProvider.get(), userRepositoryProvider.get());
  }

  public static TaskDetailPresenter_Factory create(Provider<TaskDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskDetailPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /** Proxies {@link TaskDetailPresenter#TaskDetailPresenter(TaskDetailContract.View, UserRepository)}. */
  public static TaskDetailPresenter newInstance(TaskDetailContract.View view,
      UserRepository userRepository) {
    return new TaskDetailPresenter(view, userRepository);
  }
}
