/*
 * Declares the two sides of the ongoing-order screen. View carries the callbacks that draw the
 * route, the order status, the overlays and the phone-verification dialog, and that leave the
 * page. Presenter holds the order, location, speech and navigation queries and actions.
 * TripOrderOngoingFragment implements View and calls into the presenter, for example
 * advanceOrderStatus on a slide, and getOrderId with getOrderDetail when it leaves for the begin
 * screen.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public interface TripOrderOngoingContract {

    /**
     * In TripOrderOngoingFragment, showRouteInfo treats distance as metres and time as seconds and
     * shows placeholder text when either is null.
     */
    interface View extends IBaseView<Presenter> {

        // 显示导航目的地
        void showDestination(AirRailRouteDetailVO vo);

        // 规划路线
        void showMapRoute();

        // 显示行驶详情
        void showRouteInfo(Integer distance, Integer time);

        // 获取关联的Content上下文
        Context getContext();

        // 休息中按钮
        void toggleBreak();
        // 切换模拟按钮
        void toggleEmulator();

        // 显示工具按钮
        void showToolButtons();

        // 退出此页面
        void exitPage();

        // 重新滑动订单
        void resetSlide();

        // 订单完成
        void onOrderComplete(String orderId, AirRailRouteDetailVO vo);

        // 乘客上车
        void onPassengerBoarded(AirRailRouteDetailVO vo);

        // 显示遮罩层
        void showOverlay();

        // 到达上车点
        void onOrderArriveStart(AirRailRouteDetailVO vo);

        // 更新订单状态
        void updateOrderState(AirRailRouteDetailVO vo);

        // 显示手机号校验列表
        void showVerifyPhoneDialog(List<AirRailOrderInfoSimpleVO> list);

        // page is active
        boolean isPageActive();

    }

    /**
     * In TripOrderOngoingFragment, onOrderVerifySelected is called with the order chosen in the
     * phone dialog, after the dialog is dismissed.
     */
    interface Presenter extends IBasePresenter {

        void requestPassengerOrders(List<String> pnoList);

        void requestOrderVerify(List<String> idList);

        // 获取当前位置的坐标
        LatLng getCurrentLatLng();

        // 立即开始行程
        void startTrip();

        // 设置是否在行程中
        void setInTrip(boolean b);

        void refreshRoute();

        void refreshOrderStep(int orderStep);

        // 获取订单详情
        AirRailRouteDetailVO getOrderDetail();

        void onError(Throwable err);

        // 语音播报
        void speak(final String text);

        // 更新导航信息
        void updateNaviPosition(NaviLatLng latlng);

        // 更新当前速度
        void onSpeedChanged(double speed);

        void onNaviLocationChanged(AMapNaviLocation location);

        // 判断当前是否在导航中
        boolean isNavigating();

        // 是否需要安全提示
        boolean isSafetyReminderNeeded();

        // 前进到下一步订单状态
        void advanceOrderStatus();

        // 选中的乘客
        void onOrderVerifySelected(AirRailOrderInfoSimpleVO vo);

        void reqOrderList(int orderStatus);

        AddressVO getCurrentAddress();

        String getOrderId();
    }
}
