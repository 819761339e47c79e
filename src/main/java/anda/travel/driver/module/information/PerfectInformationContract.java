/*
 * Pairs the perfect-information screen with its presenter. The presenter fetches driver or vehicle
 * files and answers through openFiles on success or showError on failure.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface PerfectInformationContract {

    interface View extends IBaseView<Presenter>{

        void openFiles(int type);                      //type : 1 司机档案  2 车辆档案

        void showError(int returnError,String errorMsg,int type);

    }

    interface Presenter extends IBasePresenter{

        void getCarFiles();                          //获取车辆档案

        void getDriverFiles();                      //获取司机档案
    }
}
