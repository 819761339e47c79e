/*
 * Holds the view given at construction and supplies it to the graph; a null view fails later, at
 * injection.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    MineContract.View provideMineContractView() {
        return view;
    }
}
