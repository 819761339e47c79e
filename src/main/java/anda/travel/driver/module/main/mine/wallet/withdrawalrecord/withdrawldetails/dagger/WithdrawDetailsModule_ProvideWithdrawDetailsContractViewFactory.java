/*
 * Wraps WithdrawDetailsModule.provideView in Dagger's Factory interface. It works either through a
 * stored module via get(), or through the static provideView that the component calls directly
 * with its own module.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory
        implements Factory<WithdrawDetailsContract.View> {
    private final WithdrawDetailsModule module;

    public WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(
            WithdrawDetailsModule module) {
        this.module = module;
    }

    public static WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory create(
            WithdrawDetailsModule module) {
        return new WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(module);
    }

    public static WithdrawDetailsContract.View provideView(WithdrawDetailsModule instance) {
        // A null from the module becomes a NullPointerException with this message, so a module
        // built with a null view fails when the presenter is created.
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WithdrawDetailsContract.View get() {
        // Delegates to the static method so both paths apply the same null check.
        return provideView(module);
    }
}
