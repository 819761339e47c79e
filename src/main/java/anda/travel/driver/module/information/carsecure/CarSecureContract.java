/*
 * Pairs the insurance list screen with its presenter: the presenter's getData fetches records and
 * hands them to the view's showData.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CarInsuranceEntity;

import java.util.List;

public interface CarSecureContract {
    interface View extends IBaseView<Presenter> {
        void showData(List<CarInsuranceEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void getData();
    }
}
