/*
 * Declares the calls between the cancel screen and its presenter. The view receives reasons, a
 * description and the cancelled order id. The presenter takes the order info, the chosen reason
 * and requests to load data.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.module.vo.CancelDesVO;

import java.util.List;

public interface OrderCancelContract {
    interface View extends IBaseView<Presenter> {
        void showCancelReasons(List<CancelReasonEntity> data);
        void onOrderCancelled(String orderId);
        void showCancelDescription(CancelDesVO cancelDesc);
    }

    interface Presenter extends IBasePresenter {

        void setOrderInfo(String orderId, int orderStatus);

        /**
         * An empty reason is turned away without a request.
         */
        void cancelOrder(String reason);

        String getOrderId();

        void loadData();

        void reqCancelMsg();
    }
}
