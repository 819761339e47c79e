/*
 * Defines how the driver-files screen and its presenter talk to each other. The presenter loads
 * the driver's file data and uploads edited fields as two maps. The view shows the loaded
 * DriverInformationEntity, can hide its progress indicator and exposes a Context.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverInformationEntity;

import android.content.Context;

import java.util.HashMap;

/**
 * desc：司机档案页面契约类
 */

public interface DriverFilesContract {

    interface Presenter extends IBasePresenter {

        /**
         * 加载司机档案信息
         */
        void loadFiles();

        /**
         * 上传司机档案
         */
        void uploadFiles(HashMap<String, Object> map, HashMap<String, String> strings);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 显示司机档案信息
         */
        void showDriverInfo(DriverInformationEntity data);

        void hideProgress();

        Context getContext();
    }
}
