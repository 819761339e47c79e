/*
 * Pairs the trip detail view and presenter. The presenter loads the route with
 * getOrderDetailWithoutId and a single order with reqOrderDetail, and the view receives them
 * through showRouteDetail and showOrder.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.OrderVO;

public interface TripDetailContract {

    interface View extends IBaseView<Presenter> {

        void showRouteDetail(AirRailRouteDetailVO data);

        void showOrder(String orderId, OrderVO order);
    }

    interface Presenter extends IBasePresenter {

        void getOrderDetailWithoutId();

        void reqOrderDetail(String orderid);
    }
}
