package anda.travel.driver.module.account.center;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a DriverCenterPresenter from a view provider and a user-repository provider.
 */
public final class DriverCenterPresenter_Factory implements Factory<DriverCenterPresenter> {
  private final Provider<DriverCenterContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverCenterPresenter_Factory(Provider<DriverCenterContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverCenterPresenter get() {
    // Each call builds a new presenter from the providers' current values; nothing is cached here.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static DriverCenterPresenter_Factory create(
      Provider<DriverCenterContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverCenterPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor directly, without going through any provider.
   */
  public static DriverCenterPresenter newInstance(DriverCenterContract.View view,
      UserRepository userRepository) {
    return new DriverCenterPresenter(view, userRepository);
  }
}
