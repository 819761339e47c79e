/*
 * Dagger module that stores the OfflineListContract.View given at construction and returns that
 * same instance from provideView.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract;

import dagger.Provides;

/**
 * description :OfflineList的模块
 */
@dagger.Module
public class OfflineListModule {
    /**
     * OfflineList界面
     */
    private OfflineListContract.View view;

    public OfflineListModule(OfflineListContract.View view) {
        this.view = view;
    }

    /**
     * A null view passes through here but is rejected by the factory's null check.
     */
    @Provides
    OfflineListContract.View provideView() {
        return view;
    }
}
