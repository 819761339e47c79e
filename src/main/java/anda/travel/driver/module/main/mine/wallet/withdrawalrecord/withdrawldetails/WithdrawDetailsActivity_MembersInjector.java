/*
 * Dagger members injector that sets WithdrawDetailsActivity's presenter field. injectMembers takes
 * a fresh value from the provider, and the static injectPresenter lets a component assign a
 * presenter it has already built.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WithdrawDetailsActivity_MembersInjector implements MembersInjector<WithdrawDetailsActivity> {
  private final Provider<WithdrawDetailsPresenter> presenterProvider;

  public WithdrawDetailsActivity_MembersInjector(Provider<WithdrawDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDetailsActivity> create(Provider<WithdrawDetailsPresenter> presenterProvider) {
    return new WithdrawDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailsActivity instance) {
    // Asks the provider for a presenter on every call, so whether instances are shared depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity.presenter")
  public static void injectPresenter(WithdrawDetailsActivity instance, WithdrawDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
