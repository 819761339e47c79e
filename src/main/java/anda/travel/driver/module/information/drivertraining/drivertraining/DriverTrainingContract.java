/*
 * Pairs the training list view with its presenter: the presenter starts a load with
 * getTrainingData and the view receives the result through showTrainingData.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverTrainingEntity;

import java.util.List;

public interface DriverTrainingContract {

    interface View extends IBaseView<Presenter> {

        void showTrainingData(List<DriverTrainingEntity> data);
    }

    interface Presenter extends IBasePresenter {

        void  getTrainingData();
    }
}
