/*
 * Defines the contract between the order-begin view and its presenter. The presenter loads the
 * order, exposes it and the passenger phone, decides whether to show the anonymous-order prompt
 * and performs the pickup. The view shows the order, load errors, an invalid order, the notice
 * about distribution to other drivers and pickup completion.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

public interface OrderBeginContract {

    interface Presenter extends IBasePresenter {

        String getPassengerPhone();

        /**
         * 加载订单信息
         */
        void loadOrder(boolean isFromRemote);

        OrderVO getOrder();

        boolean checkAnonymousOrder();

        void onRequestError(Throwable e);

        /**
         * 接到乘客
         */
        void pickUpPassenger();
    }

    interface View extends IBaseView<Presenter> {

        void showLoadError();

        /**
         * 派单给其他司机的通知文本
         */
        void showDistributeNotice(String notice);

        void showOrderInvalid();

        /**
         * 订单接乘成功
         */
        void showPickUpComplete(String orderId, OrderVO order);

        /**
         * 显示订单信息
         *
         * @param order 订单信息
         */
        void showOrder(OrderVO order);

    }

}
