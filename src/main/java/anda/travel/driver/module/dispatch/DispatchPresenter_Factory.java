/*
 * Creates DispatchPresenter instances for Dagger from three providers: the view, the user
 * repository and the dispatch repository. get takes one value from each provider in that order and
 * passes them to the constructor, so each call builds a new presenter, while the repositories are
 * shared or not depending on their providers.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchPresenter_Factory implements Factory<DispatchPresenter> {
  private final Provider<DispatchContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchPresenter_Factory(Provider<DispatchContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  public static DispatchPresenter_Factory create(Provider<DispatchContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchPresenter_Factory(viewProvider, userRepositoryProvider, dispatchRepositoryProvider);
  }

  /**
   * Lets a component pass dependencies it has already resolved straight to the constructor,
   * bypassing the providers; no null checks are made here.
   */
  public static DispatchPresenter newInstance(DispatchContract.View view,
      UserRepository userRepository, DispatchRepository dispatchRepository) {
    return new DispatchPresenter(view, userRepository, dispatchRepository);
  }

  @Override
  public DispatchPresenter get() {
    return newInstance(viewProvider.get(), userRepositoryProvider.get(), dispatchRepositoryProvider.get());
  }
}
