package anda.travel.driver.module.main.duty;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.module.vo.OrderVO;

import java.util.HashMap;

/**
 * Going on and off duty: the view shows the duty state and the orders pushed while on duty.
 */
public interface DutyContract {

    interface View extends IBaseView<Presenter> {

        void showOnDutyState();

        void showOffDutyState();

        void showOrderPopup(String orderId, OrderVO orderVO);

        /**
         * Called with the result of the temperature upload; true goes on duty.
         */
        void onWorkStateChanged(Boolean on);

        /**
         * Another driver of the same car is on duty; the driver may confirm going on duty anyway.
         */
        void showSameCarDialog(String msg);

        /**
         * Called with the verification result: false asks for the temperature, true goes on duty.
         */
        void showTemperatureInput(Boolean isUpdateTemp);

        boolean isAppInBackground();

        /**
         * The server put the driver off duty; the notice says why.
         */
        void showOrderConflict(String msg);

        void onConnectionChanged(boolean disconnected);
    }

    interface Presenter extends IBasePresenter {

        void forceOffDuty(String notice);

        void dispatchOrder(String orderId, boolean isDistribute, boolean isRedistribute, Integer loops, Integer loopCnt);

        void onPause();

        OrderListenerEntity getListenerSetting();

        void onDestroy();

        void reqDutyStatus(boolean onlyFromRemote);

        void autoOnDuty();

        void onDuty();

        void offDuty();

        void refuseOrder(HashMap<String, String> params);

        DriverEntity getLocalDriverInfo();

        void getVerify();

        void upload(String temp);
    }
}
