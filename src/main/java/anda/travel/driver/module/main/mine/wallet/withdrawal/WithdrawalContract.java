/*
 * Defines the contract between the withdrawal screen and its presenter: the view exposes form
 * state and display callbacks, and the presenter loads the balance and submits a withdrawal.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.WithdrawalVO;

public interface WithdrawalContract {
    interface View extends IBaseView<Presenter> {

        void showError(int errCode, String errMsg);

        /**
         * The activity passes the net figure, typed money minus the fee.
         */
        void showActualAmount(double cash);

        void onWithdrawalSuccess();

        boolean isFormFilled();

        void showWithdrawalInfo(WithdrawalVO vo);

        void bindInputWatchers();

        void updateSubmitButton();
    }

    interface Presenter extends IBasePresenter {
        void loadUserInfo();

        /**
         * The shown caller passes password already as lowercase MD5 hex and cash as the gross
         * amount.
         */
        void withdraw(double cash, String collectAccount, int collectType, String password, String accountBank);
    }
}
