/*
 * Pairs the trip order screen's view and presenter. The presenter loads sites and pages of orders
 * and handles pick-up and driver assignment. The view receives site lists, replaced or appended
 * order pages, the order status flag, and calls that stop the refresh and load-more spinners.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailOrderVO;
import anda.travel.driver.module.vo.AirRailSiteVO;

import java.util.List;

public interface TripOrderContract {

    interface View extends IBaseView<Presenter> {

        void appendOrders(List<AirRailOrderVO> data);

        void showOrders(List<AirRailOrderVO> data);

        void finishRefresh();

        void onLoadComplete();

        void callPhone(String mobile);

        void showSites(List<AirRailSiteVO> data);

        void onOrderSubmitted(String mainOrderId);

        void showOrderStatus(AirRailOrderListVO data);
    }


    interface Presenter extends IBasePresenter {

        /**
         * TripOrderActivity passes empty strings for classesId and classesDate when no slot is
         * chosen, and null site ids when no station is chosen.
         */
        void loadOrderList(String originSiteId, String destSiteId, String classesId, String classesDate);

        void assignDriver(String mobile, String orderId);

        void getSiteClassesList();

        void pickUpOrder(String orderId);

        DriverEntity getDriver();
    }
}
