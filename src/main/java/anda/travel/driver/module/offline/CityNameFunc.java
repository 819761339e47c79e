/*
 * Rx map step that casts each emitted item to a String and passes it to
 * OfflineDownloadPresenter.removeCity. It then re-emits the same item unchanged.
 */
package anda.travel.driver.module.offline;

import rx.functions.Func1;

public final class CityNameFunc implements Func1 {
    public final OfflineDownloadPresenter presenter;

    public CityNameFunc(OfflineDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        presenter.removeCity((String) result);
        return result;
    }
}
