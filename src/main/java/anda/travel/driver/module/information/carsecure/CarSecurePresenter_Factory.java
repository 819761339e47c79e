/*
 * Builds CarSecurePresenter instances for Dagger. It pulls the view and the UserRepository from
 * their providers on every get call, so each call returns a new presenter.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSecurePresenter_Factory implements Factory<CarSecurePresenter> {
  private final Provider<CarSecureContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CarSecurePresenter_Factory(Provider<CarSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CarSecurePresenter get() {
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static CarSecurePresenter_Factory create(Provider<CarSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CarSecurePresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already resolved. get delegates
   * here after resolving both providers, the view first and then the repository.
   */
  public static CarSecurePresenter newInstance(CarSecureContract.View view,
      UserRepository userRepository) {
    return new CarSecurePresenter(view, userRepository);
  }
}
