/*
 * Sets SelectBankActivity's package-visible mPresenter field in one of two ways. injectMembers
 * takes the presenter from a Provider, while the static injectPresenter receives one directly;
 * DaggerSelectBankComponent uses the static method with a presenter it has just built.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector
    implements MembersInjector<SelectBankActivity> {
  private final Provider<SelectBankPresenter> presenterProvider;

  public SelectBankActivity_MembersInjector(Provider<SelectBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectBankActivity> create(
      Provider<SelectBankPresenter> presenterProvider) {
    return new SelectBankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectBankActivity instance) {
    // The provider is queried on every call, so whether the activity gets a fresh presenter
    // depends on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity.mPresenter")
  public static void injectPresenter(
      SelectBankActivity instance, SelectBankPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
