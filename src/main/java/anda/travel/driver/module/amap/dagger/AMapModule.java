/*
 * Supplies the dependency graph with the AMapContract.View given to the constructor, returning
 * that same object on every request.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.AMapContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AMapModule {

    private AMapContract.View view;

    public AMapModule(AMapContract.View view) {
        this.view = view;
    }

    @Provides
    AMapContract.View provideView() {
        return view;
    }
}
