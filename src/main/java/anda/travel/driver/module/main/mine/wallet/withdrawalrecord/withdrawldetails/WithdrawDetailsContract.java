/*
 * Pairs the withdrawal details view and presenter. The view receives one details entity, and the
 * presenter fetches it by its cash id.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;

/**
 * 提现详情
 */
public interface WithdrawDetailsContract {

    interface View extends IBaseView<Presenter> {

        void showDetails(WithdrawalDetailsEntity details);
    }

    interface Presenter extends IBasePresenter {

        void reqDetails(String cashId);
    }
}
