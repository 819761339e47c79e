/*
 * Builds DriverInfoPresenter instances from two providers, one for the view and one for the user
 * repository. When both values are already at hand, newInstance builds one directly.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  private final Provider<DriverInfoContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverInfoPresenter_Factory(Provider<DriverInfoContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static DriverInfoPresenter_Factory create(Provider<DriverInfoContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverInfoPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static DriverInfoPresenter newInstance(DriverInfoContract.View view,
      UserRepository userRepository) {
    return new DriverInfoPresenter(view, userRepository);
  }

  @Override
  public DriverInfoPresenter get() {
    // Each get queries both providers and constructs a new presenter, with nothing cached. The
    // view goes first to match the constructor's parameter order.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }
}
