/*
 * Sets the presenter field of a DriverInfoFragment from a Provider, either per instance through
 * injectMembers or directly through the static injectMPresenter.
 */
package anda.travel.driver.module.account.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DriverInfoFragment_MembersInjector implements MembersInjector<DriverInfoFragment> {
  private final Provider<DriverInfoPresenter> mPresenterProvider;

  public DriverInfoFragment_MembersInjector(Provider<DriverInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverInfoFragment> create(
      Provider<DriverInfoPresenter> mPresenterProvider) {
    return new DriverInfoFragment_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature(
      "anda.travel.driver.module.account.info.DriverInfoFragment.mPresenter")
  public static void injectMPresenter(DriverInfoFragment instance,
      DriverInfoPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  @Override
  public void injectMembers(DriverInfoFragment instance) {
    // Asks the provider for a presenter on each call, so whether instances are shared depends on
    // the provider passed to create.
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
