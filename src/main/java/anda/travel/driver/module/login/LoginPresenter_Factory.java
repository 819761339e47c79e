/*
 * Builds LoginPresenter instances either from four stored Providers or from values the caller
 * already holds. get() pulls one value from each provider, in constructor order, and passes them
 * to newInstance, which calls the presenter constructor directly. create() is only a static route
 * to the constructor. Nothing is cached, so each get() asks every provider again and returns a new
 * presenter.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  /**
   * The providers are stored without being resolved, so their values are fetched only when get()
   * runs.
   */
  public LoginPresenter_Factory(
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new LoginPresenter_Factory(
        viewProvider,
        userRepositoryProvider,
        dispatchRepositoryProvider,
        dutyRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter without providers;
   * the arguments go straight through in constructor order.
   */
  public static LoginPresenter newInstance(
      LoginContract.View view,
      UserRepository userRepository,
      DispatchRepository dispatchRepository,
      DutyRepository dutyRepository) {
    return new LoginPresenter(view, userRepository, dispatchRepository, dutyRepository);
  }

  @Override
  public LoginPresenter get() {
    return newInstance(
        viewProvider.get(),
        userRepositoryProvider.get(),
        dispatchRepositoryProvider.get(),
        dutyRepositoryProvider.get());
  }
}
