/*
 * Pairs a presenter that loads and uploads vehicle files with a view that shows the loaded entity
 * and a loading state while requests run.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.VehicleFileEntity;

import android.content.Context;

import java.util.HashMap;

/**
 * <ul>
 * <li> 车辆资料Contract </li>
 * </ul>
 */

public interface CarFilesContract {

    interface Presenter extends IBasePresenter {
        void getCarFiles();

        /**
         * Value parameters and file parameters come in as separate maps.
         */
        void uploadFiles(HashMap<String, Object> carFileParams, HashMap<String, String> fileParams);
    }

    interface View extends IBaseView<Presenter> {
        void showCarFiles(VehicleFileEntity vehicleFileEntity);

        Context getContext();

        void showLoading();

        void hideLoading();
    }
}
