/*
 * Contract between the home page view and its presenter. The presenter loads work info, unread
 * messages and order details and pushes them back through the View methods. The View relays user
 * actions to the Presenter, such as message clicks, order requests and the offline-map dialog
 * buttons. Several dialog methods take an order id, which the Presenter's reqOrderDetail and
 * reqDepart accept.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Home page: the driver's day, the current order, the dispatch entry and the unread messages.
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {

        void clearMessageList();

        void handleMessageClick(AndaMessageEntity messageEntity);

        void showOrderStartingSoonDialog(String orderId);

        void showMessages(List<AndaMessageEntity> messageList);

        void setNoticeVisible(boolean visible);

        void showHomePage(HomePageVO homePageVO);

        void showOfflineDialog(String city);

        /**
         * true when the driver's income counts as his own (a dependent driver)
         */
        void setIncomeTag(boolean matched);

        void stopRefreshing();

        void openWebPage(String url, String title);

        void openOrder(OrderVO orderVO);

        void showUpgradeDialog(UpgradeEntity upgrade);

        void removeMessage(AndaMessageEntity messageEntity);

        void showOngoingOrderDialog(String orderId);

        void showFatigueTip(boolean isShowFatigue);

        void dismissAllDialogs();

        void showOverdueOrderDialog(String orderId);

        void showDispatchDoneDialog(String reason);

        /**
         * Either argument may be null; HomePresenter passes the dispatch address with a null
         * distance.
         */
        void setDispatchText(@Nullable String dest, @Nullable Integer distance);
    }

    interface Presenter extends IBasePresenter {

        void onCreate();

        void onDestroy();

        void reqWorkInfo();

        void reqOrderDetail(String orderId);

        void reqDepart(String orderId);

        void reqMessageOrder(String orderId, AndaMessageEntity messageEntity);

        void readMessage(AndaMessageEntity messageEntity);

        /**
         * Returns null when no dispatch is stored, for example after a dispatch-done event has
         * cleared it.
         */
        @Nullable
        DispatchVO getDispatchInfo();

        /**
         * The offline-map dialog's second and third buttons map to these two methods, which ask to
         * be reminded later or not at all.
         */
        void onOfflineSecondClick();

        void onOfflineThirdClick();

        void getUpgradeInfo(String version);
    }
}
