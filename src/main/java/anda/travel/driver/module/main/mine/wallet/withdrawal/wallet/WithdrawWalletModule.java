/*
 * Dagger module that hands the screen's view, fixed at construction, to whatever needs
 * WithdrawWalletContract.View.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import dagger.Provides;

@dagger.Module
public class WithdrawWalletModule {

    private WithdrawWalletContract.View view;

    public WithdrawWalletModule(WithdrawWalletContract.View view) {
        this.view = view;
    }
    /**
     * Must not return null: the factory checks the result and throws NullPointerException, so the
     * module needs a non-null view.
     */
    @Provides
    WithdrawWalletContract.View provideWithdrawWalletContractView(){
        return view;
    }
}
