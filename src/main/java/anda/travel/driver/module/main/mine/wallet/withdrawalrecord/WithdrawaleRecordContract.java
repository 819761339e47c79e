/*
 * Pairs the record screen's presenter and view: the view asks for a page of records with
 * loadRecords, and the presenter answers through showRecords.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;

import java.util.List;

public interface WithdrawaleRecordContract {

    interface Presenter extends IBasePresenter {
        /**
         * page counts from 1, as the activity uses it.
         */
        void loadRecords(int page);

    }


    interface View extends IBaseView<MyWalletContract.Presenter> {

        void showRecords(List<WithdrawaleRecordVO> vos);
    }
}
