/*
 * Dagger factory that supplies the contract view by calling WithdrawWalletModule's provider method
 * and rejecting null. get delegates to the static method, which callers can also use without a
 * factory instance.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawWalletModule_ProvideWithdrawWalletContractViewFactory
    implements Factory<WithdrawWalletContract.View> {
  private final WithdrawWalletModule module;

  public WithdrawWalletModule_ProvideWithdrawWalletContractViewFactory(
      WithdrawWalletModule module) {
    this.module = module;
  }

  @Override
  public WithdrawWalletContract.View get() {
    return provideWithdrawWalletContractView(module);
  }

  public static WithdrawWalletModule_ProvideWithdrawWalletContractViewFactory create(
      WithdrawWalletModule module) {
    return new WithdrawWalletModule_ProvideWithdrawWalletContractViewFactory(module);
  }

  public static WithdrawWalletContract.View provideWithdrawWalletContractView(WithdrawWalletModule instance) {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view, so a missing view fails at injection time.
    return Preconditions.checkNotNull(
        instance.provideWithdrawWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
