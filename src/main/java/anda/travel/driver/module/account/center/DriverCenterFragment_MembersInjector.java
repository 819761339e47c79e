/*
 * Assigns the presenter field of a DriverCenterFragment, drawing the presenter from a Provider on
 * each injection.
 */
package anda.travel.driver.module.account.center;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DriverCenterFragment_MembersInjector implements MembersInjector<DriverCenterFragment> {
  private final Provider<DriverCenterPresenter> presenterProvider;

  public DriverCenterFragment_MembersInjector(Provider<DriverCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverCenterFragment> create(
      Provider<DriverCenterPresenter> presenterProvider) {
    return new DriverCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverCenterFragment instance) {
    // Fetches a presenter from the provider on every call, so how many instances exist depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.account.center.DriverCenterFragment.mPresenter")
  public static void injectPresenter(DriverCenterFragment instance,
      DriverCenterPresenter presenter) {
    // Direct assignment; this works only because the field is not private.
    instance.mPresenter = presenter;
  }
}
