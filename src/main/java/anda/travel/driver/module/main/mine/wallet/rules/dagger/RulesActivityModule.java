/*
 * Holds the view passed at construction and hands it to the dependency graph as the
 * RulesContract.View that the rules presenter receives.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RulesActivityModule {

    private RulesContract.View view;

    public RulesActivityModule(RulesContract.View view) {
        this.view = view;
    }

    @Provides
    RulesContract.View provideView() {
        return view;
    }

}
