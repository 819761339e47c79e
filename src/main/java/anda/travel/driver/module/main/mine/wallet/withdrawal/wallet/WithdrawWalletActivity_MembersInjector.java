/*
 * Dagger members injector that writes a WithdrawWalletPresenter into
 * WithdrawWalletActivity.mPresenter. injectMembers takes a fresh value from the provider on each
 * call, while DaggerWithdrawWalletComponent calls the static injectMPresenter directly with a
 * presenter it builds itself.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WithdrawWalletActivity_MembersInjector implements MembersInjector<WithdrawWalletActivity> {
  private final Provider<WithdrawWalletPresenter> presenterProvider;

  public WithdrawWalletActivity_MembersInjector(
      Provider<WithdrawWalletPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawWalletActivity> create(
      Provider<WithdrawWalletPresenter> mPresenterProvider) {
    return new WithdrawWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawWalletActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.withdrawal.wallet.WithdrawWalletActivity.mPresenter")
  public static void injectMPresenter(WithdrawWalletActivity instance,
      WithdrawWalletPresenter mPresenter) {
    // The field is written directly, so mPresenter must stay non-private and the activity must
    // stay in this package.
    instance.mPresenter = mPresenter;
  }
}
