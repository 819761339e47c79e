/*
 * Defines the two sides of the bank picker. The view shows a bank list and reports a selected bank
 * name, and the presenter can request a fresh list.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.BankEntity;

import java.util.List;

public interface SelectBankContract {

    interface View extends IBaseView<Presenter> {

        void onBankSelected(String bankName);

        void showBankList(List<BankEntity> bankList);
    }

    interface Presenter extends IBasePresenter {

        void reqBankList();
    }
}
