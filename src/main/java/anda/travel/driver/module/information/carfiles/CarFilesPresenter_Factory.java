/*
 * Builds CarFilesPresenter instances for dependency injection. create stores providers for the
 * view and the UserRepository. Each get call asks both providers for a value and passes the pair
 * to newInstance, which calls the presenter's constructor. Nothing is cached here, so every get
 * returns a new presenter.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFilesPresenter_Factory implements Factory<CarFilesPresenter> {
  private final Provider<CarFilesContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CarFilesPresenter_Factory(Provider<CarFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CarFilesPresenter get() {
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static CarFilesPresenter_Factory create(Provider<CarFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CarFilesPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static CarFilesPresenter newInstance(CarFilesContract.View view,
      UserRepository userRepository) {
    return new CarFilesPresenter(view, userRepository);
  }
}
