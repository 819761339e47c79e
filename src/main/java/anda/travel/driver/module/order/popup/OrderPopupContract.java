/*
 * Declares both sides of the order popup. The View renders an order, its state, a countdown,
 * errors and details alongside the driver's position. The Presenter is driven by the view to grab,
 * cancel or navigate to an order, and to query the order's id, state and pending status.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * 订单弹窗 Contract
 */
public interface OrderPopupContract {

    /**
     * View extends IBaseView typed with this contract's Presenter, which ties each view to the
     * matching presenter type.
     */
    interface View extends IBaseView<Presenter> {
        Context getContext();

        void showDialog();

        void dismissPopup();

        void updateOrderState(int state, boolean hideOtherInfo, boolean disableButtons);

        void showNewOrder(String orderId, OrderVO order, boolean isGrabOrder);

        void showOrderError(int berthPreOrCodeInUse, String msg);

        void showCountdown(int countdownSec);

        void showNoOrder();

        void setButtonsEnabled(boolean enabled);

        void showStatusMessage(int state, String message, boolean showGrabSuccess);

        void showOrderDetail(OrderVO order, LatLng driverLatLng);
    }

    interface Presenter extends IBasePresenter {

        void setAutoHide(boolean autoHide);

        void grabOrder();

        void cancelOrder(String reason);

        void submitReason(String reason);

        void startNavigation();

        boolean isOrderAccepted();

        String getOrderId();

        int getOrderState();

        void refreshOrder();

        void setTimerRunning(boolean isTimerRunning);

        void setHasOrder(boolean hasOrder);

        boolean hasPendingOrder();

        LatLng getLocation();
    }
}
