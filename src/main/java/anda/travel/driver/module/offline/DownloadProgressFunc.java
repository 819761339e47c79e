/*
 * Rx map step that passes each emitted item to OfflineDownloadPresenter.stopAllDownloads, then
 * returns the item so the stream continues unchanged.
 */
package anda.travel.driver.module.offline;

import rx.functions.Func1;

public final class DownloadProgressFunc implements Func1 {
    public final OfflineDownloadPresenter presenter;

    public DownloadProgressFunc(OfflineDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        presenter.stopAllDownloads(result);
        return result;
    }
}
