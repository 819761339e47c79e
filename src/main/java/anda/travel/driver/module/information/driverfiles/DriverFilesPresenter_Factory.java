/*
 * Dagger factory that builds a DriverFilesPresenter from a provider for the view contract and a
 * provider for UserRepository. Callers can hold a factory instance and call get, or call the
 * static newInstance with ready values.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverFilesPresenter_Factory implements Factory<DriverFilesPresenter> {
  private final Provider<DriverFilesContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverFilesPresenter_Factory(
      Provider<DriverFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverFilesPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so nothing is cached
    // here.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static DriverFilesPresenter_Factory create(Provider<DriverFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverFilesPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static DriverFilesPresenter newInstance(DriverFilesContract.View view,
      UserRepository userRepository) {
    return new DriverFilesPresenter(view, userRepository);
  }
}
