/*
 * Contract between the withdrawal screen and its presenter. Presenter lists the requests the
 * screen can start, and View lists the callbacks that carry results back. On success each request
 * is answered by its View method: loadWalletInfo by showWalletInfo, loadCashSetting by
 * showCashSetting, listChannel by showChannels, withdraw by onWithdrawSuccess, and both bind calls
 * by onBindSuccess.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.vo.MyWalletVO;

import android.content.Context;

import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.List;

public interface WithdrawWalletContract {
    interface Presenter extends IBasePresenter {

        void loadWalletInfo();

        void bindWechat(String wxCode);

        void bindAlipay(String alipayCode);

        void withdraw(String payAmount, SysCashChannelVO collectType);

        void aliAuth();

        void loadCashSetting();

        void listChannel();
    }

    interface View extends IBaseView<Presenter> {
        void showWalletInfo(MyWalletVO walletInfo);

        void showCashSetting(CashSettingEntity cashSetting);

        void showChannels(List<SysCashChannelVO> list);

        void onWithdrawSuccess();

        void onBindSuccess();

        /**
         * Used by the presenter to supply a Context to the Alipay authorization call.
         */
        Context getContext();
    }
}
