/*
 * Holds the withdrawal-details view given at construction and hands the same instance to the graph
 * each time provideView is called. A null view is accepted here and only rejected when it is
 * requested.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawDetailsModule {


    private WithdrawDetailsContract.View view;


    public WithdrawDetailsModule(WithdrawDetailsContract.View view) {
        this.view = view;

    }

    @Provides
    WithdrawDetailsContract.View provideView(){
        return view;
    }

}
