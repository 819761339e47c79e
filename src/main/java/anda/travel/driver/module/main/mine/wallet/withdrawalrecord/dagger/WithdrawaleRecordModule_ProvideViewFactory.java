/*
 * Dagger factory that returns the view held by a WithdrawaleRecordModule.
 * DaggerWithdrawaleRecordComponent calls the static provideView directly, while get offers the
 * same value through the Factory interface.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawaleRecordModule_ProvideViewFactory implements Factory<WithdrawaleRecordContract.View> {
    private final WithdrawaleRecordModule module;

    public WithdrawaleRecordModule_ProvideViewFactory(WithdrawaleRecordModule module) {
        this.module = module;
    }

    public static WithdrawaleRecordModule_ProvideViewFactory create(WithdrawaleRecordModule module) {
        return new WithdrawaleRecordModule_ProvideViewFactory(module);
    }

    public static WithdrawaleRecordContract.View provideView(WithdrawaleRecordModule instance) {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WithdrawaleRecordContract.View get() {
        return provideView(module);
    }
}
