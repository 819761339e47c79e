/*
 * Defines the calls between the complaint screen and its presenter. The presenter keeps the order
 * id, submits a complaint, fetches the reason list and checks whether the order already has a
 * complaint. The view shows the reason list, the submit result or the complaint details.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ComplainEntity;

import java.util.List;

public interface OrderComplainContract {

    interface Presenter extends IBasePresenter {
        void setOrderId(String orderid);

        String getOrderId();

        void submitComplain(String content);

        void reqComplainMsg();

        void checkComplainStatus();
    }

    interface View extends IBaseView<Presenter> {
        /**
         * 显示投诉详情
         *
         * @param orderid       订单号
         * @param contents      投诉内容
         * @param complainResult 处理结果
         * @param isDealing      是否正在处理
         */
        void showComplain(String orderid, String contents, String complainResult, boolean isDealing);

        /**
         * 显示提交结果
         *
         * @param orderid  订单号
         * @param contents 投诉内容
         */
        void showSubmitSuccess(String orderid, String contents);

        /**
         * 显示投诉标签列表
         */
        void showComplainList(List<ComplainEntity> entities);

    }

}
