/*
 * Pairs the settings view and presenter. The view shows the vehicle number and the upgrade result
 * and responds to logout. The presenter checks for upgrades, logs out, and reads or writes the
 * report-all preference.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.UpgradeEntity;

/**
 * 设置
 */
public interface SettingContract {

    interface View extends IBaseView<Presenter> {

        void showCar(String vehicleNo);

        void showUpgrade(UpgradeEntity upgrade);

        void onLogout();
    }

    interface Presenter extends IBasePresenter {

        void checkUpgrade(String version);

        void logout();

        boolean isReportAll();

        void setReportAll(boolean reportAll);
    }
}
