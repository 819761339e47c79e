/*
 * Carries the activity as SelectBankContract.View into the graph, where provideView hands it to
 * the presenter's constructor.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectBankModule {

    private SelectBankContract.View view;

    public SelectBankModule(SelectBankContract.View view) {
        this.view = view;
    }

    @Provides
    SelectBankContract.View provideView() {
        return view;
    }
}
