/*
 * Supplies the withdrawal view from a WithdrawalModule, either as a Factory instance or through
 * the static proxyProvideView, which the component calls directly without creating a factory.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideWithdrawalContractViewFactory implements Factory<WithdrawalContract.View> {

    private final WithdrawalModule module;

    public WithdrawalModule_ProvideWithdrawalContractViewFactory(WithdrawalModule module) {
        this.module = module;
    }

    public static WithdrawalModule_ProvideWithdrawalContractViewFactory create(WithdrawalModule module) {
        return new WithdrawalModule_ProvideWithdrawalContractViewFactory(module);
    }

    @Override
    public WithdrawalContract.View get() {
        // Every get() asks the module again, so it returns whatever view the module holds rather
        // than a cached copy.
        return proxyProvideView(module);
    }

    public static WithdrawalContract.View proxyProvideView(WithdrawalModule instance) {
        // A null from provideView becomes a NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
