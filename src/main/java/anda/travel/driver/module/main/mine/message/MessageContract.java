/*
 * Pairs the message screen's view with its presenter. The presenter loads pages, clears all
 * messages and fetches order details, and the view receives lists, errors and the signals that end
 * its spinners.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.vo.OrderVO;

import java.util.List;

public interface MessageContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 错误信息
         * @param errorCode
         * @param message
         */
        void onError(int errorCode, String message);

        /**
         * 删除成功
         */
        void onDeleteSuccess();

        /**
         * 初始化消息
         * @param messages
         */
        void showMessages(List<AndaMessageEntity> messages);

        /**
         * Receives the fetched order so that the view can open it.
         */
        void openOrder(OrderVO order);

        /**
         * 添加消息
         * @param messages
         */
        void appendMessages(List<AndaMessageEntity> messages);

        /**
         * 加载完成
         */
        void onLoadComplete();

        /**
         * 点击了某条消息
         * @param messageEntity
         */
        void onMessageClick(AndaMessageEntity messageEntity);

        /**
         * 停止刷新
         */
        void stopRefreshing();
    }

    /**
     * In MessagePresenter, page 0 passed to loadPage replaces the list, and higher pages are
     * appended.
     */
    interface Presenter extends IBasePresenter {
        void loadPage(int page);

        void clearAllMessages();

        /**
         * Takes the order id carried by the tapped message.
         */
        void reqOrderDetail(String orderId);
    }
}
