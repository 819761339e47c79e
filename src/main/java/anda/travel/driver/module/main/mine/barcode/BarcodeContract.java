/*
 * Declares the presenter and view roles for the barcode screen: the presenter loads remote or
 * local driver info and the extension config, and the view renders each result.
 */
package anda.travel.driver.module.main.mine.barcode;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.MineVO;

import android.content.Context;

import com.zalterix.promote.vo.ExtensionConfigVO;

public interface BarcodeContract {
    interface Presenter extends IBasePresenter {
        void loadUserInfo();

        void getExtensionConfig();

        void loadLocalUserInfo();

        void markViewDetached();
    }

    interface View extends IBaseView<Presenter> {
        void showExtensionConfig(ExtensionConfigVO configVO);

        /**
         * Gives the presenter side an Android context to work with.
         */
        Context getContext();

        /**
         * 显示个人详情
         *
         * @param mineVO 个人
         */
        void showMineInfo(MineVO mineVO);


    }

}
