/*
 * Holds the ANavigateContract.View given at construction and returns that same object on every
 * request from the dependency graph.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.ANavigateContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ANavigateModule {

    private ANavigateContract.View view;

    public ANavigateModule(ANavigateContract.View view) {
        this.view = view;
    }

    @Provides
    ANavigateContract.View provideView() {
        return view;
    }
}
