/*
 * Dagger module that keeps the OfflineDownloadContract.View passed to its constructor and hands
 * that same instance back from provideView.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.Provides;

/**
 * description :OfflineDownload的模块
 */
@dagger.Module
public class OfflineDownloadModule {
    /**
     * OfflineDownload界面
     */
    private OfflineDownloadContract.View view;

    public OfflineDownloadModule(OfflineDownloadContract.View view) {
        this.view = view;
    }

    /**
     * No null check happens here; the view factory rejects a null result.
     */
    @Provides
    OfflineDownloadContract.View provideView() {
        return view;
    }
}
