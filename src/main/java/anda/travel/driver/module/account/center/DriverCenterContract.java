/*
 * MVP contract for the driver-center screen. It pairs a view that can show an avatar image with a
 * presenter that loads the driver's info and logs out.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface DriverCenterContract {

    interface View extends IBaseView<Presenter> {

        void showAvatar(String avatarImg);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 加载司机个人信息
         */
        void loadUserInfo();

        /**
         * 注销登录
         */
        void logout();
    }
}
