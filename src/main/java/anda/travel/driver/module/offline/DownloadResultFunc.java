/*
 * Rx map step that passes each emitted item to OfflineDownloadPresenter.resumeDownloads and
 * returns that same item unchanged downstream.
 */
package anda.travel.driver.module.offline;

import rx.functions.Func1;

public final class DownloadResultFunc implements Func1 {
    public final OfflineDownloadPresenter presenter;

    public DownloadResultFunc(OfflineDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        presenter.resumeDownloads(result);
        return result;
    }
}
