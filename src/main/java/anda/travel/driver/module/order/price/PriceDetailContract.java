/*
 * Contract for the fare-detail screen: the view shows fare items, and the presenter keeps an order
 * id, loads fares, and gets start and pause hooks.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderFareItemVO;

/**
 * 车费详情
 */
public interface PriceDetailContract {

    interface View extends IBaseView<Presenter> {

        void showFareItem(OrderFareItemVO entity);
    }

    interface Presenter extends IBasePresenter {

        String getOrderId();
        void setOrderId(String orderId);

        /**
         * 加载费用数据
         */
        void loadFareItems();

        void onStart();

        void onPause();
    }
}
