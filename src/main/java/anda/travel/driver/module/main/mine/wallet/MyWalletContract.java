/*
 * Pairs the wallet screen's view and presenter interfaces: the presenter loads the balance or cash
 * settings, and the view shows the result, stops the refresh indicator and switches the
 * dependent-driver layout.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.vo.MyWalletVO;

public interface MyWalletContract {

    interface View extends IBaseView<Presenter> {

        void hideRefresh();

        void showBalance(MyWalletVO myWalletVO);

        void showCashSetting(CashSettingEntity cashSetting);

        void showDependState(boolean isDepend);
    }

    interface Presenter extends IBasePresenter {

        void loadBalance();

        public void loadCashSetting();
    }
}
