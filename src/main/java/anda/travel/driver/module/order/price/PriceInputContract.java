/*
 * Declares the two sides of the fare-entry screen. The View methods let the presenter show data,
 * reset the slide and move to another screen. The Presenter methods are driven by the activity's
 * slide, header and lifecycle events.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

public interface PriceInputContract {
    interface View extends IBaseView<Presenter> {
        void showAddress(OrderVO orderVO);

        void onPriceSubmitted(OrderVO orderVO, double realPrice);

        void showPassenger(PassengerVO passenger, OrderVO orderVO);

        void onFareLoaded(OrderFareItemVO orderFareItemVO);

        void onOrderStatusChanged(OrderVO order);

        /**
         * 打开计价中界面
         */
        void openOngoingOrder(OrderVO orderVO);

        void resetSlideView();
    }

    interface Presenter extends IBasePresenter {
        String getOrderId();

        void setOrderId(String orderId);

        /**
         * price is the raw typed text; the three fees are whole units sent alongside it.
         */
        void submitUpdatedFare(String price, int highwayFare, int bridgeFare, int parking);

        /**
         * On success, the view is expected to move to the ongoing-order screen via
         * openOngoingOrder.
         */
        void continueToServer();

        void loadOrderDetail();

        void loadFareItems();
    }
}
