/*
 * Pairs the select-car screen's view and presenter: the presenter reads the stored driver and
 * submits a chosen car number, and the view is told to refresh or that binding succeeded.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;

public interface SelectCarContract {

    interface View extends IBaseView<SelectCarContract.Presenter> {

        void refreshDriverInfo();

        void onCarBindSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * @return 获取司机信息
         */
        DriverEntity getDriverInfo();

        void selectCar(String carNo);
    }
}
