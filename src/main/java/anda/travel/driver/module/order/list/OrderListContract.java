/*
 * Defines both sides of the order history screen. The presenter requests pages of order summaries
 * or one order's detail. The view shows the first page, appends later pages, ends the refresh or
 * load-more indicator, and opens a fetched order.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;

import java.util.List;

public interface OrderListContract {

    interface View extends IBaseView<Presenter> {

        void onLoadComplete();

        void stopRefreshing();

        void appendOrders(List<OrderSummaryVO> orders);

        /**
         * Replaces the list contents, whereas appendOrders adds to them.
         */
        void showOrders(List<OrderSummaryVO> order);

        void openOrder(OrderVO detail);
    }

    interface Presenter extends IBasePresenter {

        /**
         * On success the presenter passes the converted detail to View.openOrder.
         */
        void reqOrderDetail(String orderId);

        /**
         * 以page分页查找历史订单
         *
         * @param page 当前要查找的页码
         */
        void reqOrderList(int page);
    }

}
