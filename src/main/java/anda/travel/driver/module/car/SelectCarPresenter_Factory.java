/*
 * Dagger factory that builds SelectCarPresenter from a view provider and a user repository
 * provider. get resolves both providers on each call and passes the results to newInstance, so
 * every call yields a new presenter. create only stores the providers, while newInstance builds a
 * presenter from objects the caller already holds.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  private final Provider<SelectCarContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectCarPresenter_Factory(
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectCarPresenter get() {
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static SelectCarPresenter_Factory create(
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectCarPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static SelectCarPresenter newInstance(
      SelectCarContract.View view, UserRepository userRepository) {
    return new SelectCarPresenter(view, userRepository);
  }
}
