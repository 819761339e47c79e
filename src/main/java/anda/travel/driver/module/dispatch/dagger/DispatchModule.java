/*
 * Holds the dispatch view passed in at construction and returns it whenever the graph needs a
 * DispatchContract.View.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract;

import dagger.Module;
import dagger.Provides;

/**
 * 调度信息 Module
 *
 */
@Module
public class DispatchModule {

    private DispatchContract.View view;

    public DispatchModule(DispatchContract.View view) {
        this.view = view;
    }

    @Provides
    DispatchContract.View provideView() {
        return view;
    }
}
