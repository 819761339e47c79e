/*
 * Declares the contract between the ongoing-order screen and its logic. Presenter covers reading
 * the current order, its destination and cost; reacting to destination changes, verification codes
 * and status updates; reporting location; and driving route calculation and navigation. View
 * covers what the screen can render: loading and error states, order status and details, duration,
 * distance, price and destination, plus clearing the map. The two interfaces are tied together
 * because View extends IBaseView parameterised with this Presenter.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

public interface OrderOngoingContract {

    /**
     * The navigation members take AMap map and navigation types, so any implementation depends on
     * that SDK.
     */
    interface Presenter extends IBasePresenter {

        OrderVO getOrder();

        void setNavigating(boolean navigating);

        String getOrderId();

        AddressVO getDestinationAddress();

        LatLng getCurrentLatLng();

        boolean hasDestination();

        void refreshOrder();

        void dealChangeDest(int payScore, ChangeDestVO changeDestVO);

        void submitCode(String code);

        void checkOrderStatus();

        void updateDistance(double distance);

        void setPaying(boolean paying);

        void finishOrder();

        String getOrderStatusText();

        void sendLocation(Long lat, Long lng);

        String getOrderTime();

        boolean isArrived();

        void notifyArrival();

        void updateOrderState(String process);

        void calculateRoute();

        void onError(Throwable throwable);

        void onNaviLocationChanged(AMapNaviLocation aMapNaviLocation);

        void startNavigation();

        void navigateTo(NaviLatLng endLatLng);

        OrderCostEntity getCost();

        boolean isOnline();

    }

    /**
     * The Presenter type argument fixes which presenter a View implementation is paired with.
     */
    interface View extends IBaseView<Presenter> {

        boolean isActive2();

        /**
         * Exposes an Android Context so callers holding only the View can reach platform
         * resources.
         */
        Context getContext();

        void showLoading();

        void dismissDialog();

        void showStatus(String status);

        void updateNavigateTarget(OrderVO order);

        void showDuration(Integer timeText, Integer distance);

        void showEmpty();

        void showNavigation();

        void showDestination(AddressVO destinationVO);

        void hideDestination();

        void showPriceText(SpannableStringBuilder priceText);

        void showOrderDetail(OrderVO order);

        void showOrderCompleted(OrderVO order);

        void showOrderInfo(String status, OrderVO orderVO);

        void showMessage(String message);

        void showError();

        void hideLoading();

        void showVerifyDialog();

        void showCostDetail(OrderVO order);

        void hideNavigationBar();

        void showDistance(double distance);

        void clearMap();

    }
}
