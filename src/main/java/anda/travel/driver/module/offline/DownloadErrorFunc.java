/*
 * Rx map step that hands each emitted item to OfflineDownloadPresenter.updateOutdatedList, then
 * re-emits that same item unchanged downstream.
 */
package anda.travel.driver.module.offline;

import rx.functions.Func1;

public final class DownloadErrorFunc implements Func1 {
    public final OfflineDownloadPresenter presenter;

    public DownloadErrorFunc(OfflineDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        presenter.updateOutdatedList(result);
        return result;
    }
}
