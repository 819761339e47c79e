/*
 * Pairs the bill screen's view and presenter: the presenter receives the page, period, bill type
 * and load kind, and the view gets back the bill data and which load finished.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.BillVO;

public interface BillContract {
    interface View extends IBaseView<Presenter> {
        void showBills(BillVO billVO);

        void onLoadFinished(int loadType);
    }

    interface Presenter extends IBasePresenter {
        /**
         * loadType is passed through unchanged, so onLoadFinished can tell the view which
         * indicator to stop.
         */
        void loadBills(int nowPage, int dateType, String startDate, String endDate, String billType, int loadType);
    }
}
