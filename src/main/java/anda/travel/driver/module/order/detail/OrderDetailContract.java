/*
 * Declares the view and presenter roles of the order-detail screen. The fragment that implements
 * View forwards user actions and lifecycle calls to the Presenter. The Presenter exposes the
 * current order, its id, cost and fare note, and calls back into the View to show the order, the
 * fare, the pick-up and pay dialogs, or that the trip has started.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

public interface OrderDetailContract {
    interface View extends IBaseView<Presenter> {
        void showOrder(OrderVO order);

        void showPickUpConfirm();

        void onOrderStarted(String orderId, OrderVO order);

        void showTotalFare(double fare);

        void showFareInfo(String orderId, double fare);

        void showPayDialog();

    }

    interface Presenter extends IBasePresenter {
        String getPhone();

        void setLoading(boolean loading);

        void remindPassenger();

        void confirmPickUp();

        void pay(int type);

        void onError(Throwable e, Integer errorStatus);

        PassengerVO getPassenger();

        OrderCostEntity getOrderCost();

        String getFareNote();

        OrderVO getOrder();

        void refreshOrder();

        void setOrder(OrderVO order);

        void setOrderId(String orderId);

        String getOrderId();
    }

}
