/*
 * Dagger factory that builds ChangeAddrPresenter from a view provider and a user repository
 * provider. get fetches both dependencies and passes them to newInstance, which calls the
 * presenter constructor, so each get yields a new presenter. create and newInstance are static
 * entry points that need no existing factory instance.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddrPresenter_Factory
    implements Factory<ChangeAddrPresenter> {
  private final Provider<ChangeAddrContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeAddrPresenter_Factory(
      Provider<ChangeAddrContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeAddrPresenter get() {
    // Both providers are read on every call; nothing is cached here.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeAddrPresenter_Factory create(
      Provider<ChangeAddrContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeAddrPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static ChangeAddrPresenter newInstance(
      ChangeAddrContract.View view, UserRepository userRepository) {
    return new ChangeAddrPresenter(view, userRepository);
  }
}
