/*
 * Rx map step that casts each item to a String city name and runs
 * OfflineListPresenter.onDownloadClick on it. It then re-emits the item.
 */
package anda.travel.driver.module.offline;

import rx.functions.Func1;

public final class ListCityNameFunc implements Func1 {
    public final OfflineListPresenter presenter;

    public ListCityNameFunc(OfflineListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object result) {
        this.presenter.onDownloadClick((String) result);
        return result;
    }
}
