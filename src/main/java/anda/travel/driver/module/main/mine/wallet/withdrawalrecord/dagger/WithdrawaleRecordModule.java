/*
 * Holds the view given to its constructor and hands it to Dagger, which passes it to anything in
 * the component that needs a WithdrawaleRecordContract.View.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawaleRecordModule {

    private WithdrawaleRecordContract.View view;

    public WithdrawaleRecordModule(WithdrawaleRecordContract.View view) {
        this.view = view;
    }

    @Provides
    WithdrawaleRecordContract.View provideView() {
        return view;
    }
}
