/*
 * Base activity for full-screen AMap navigation. onCreate takes the app-wide navigation engine and
 * registers the activity as its listener. Subclasses provide the navigation view and the route
 * points. A calculated route starts GPS guidance, and arrival or cancellation closes the screen.
 * onDestroy stops guidance and removes the listener. Nearly every other engine and view callback
 * is left empty so that subclasses override only what they need.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the full-screen navigation screens: holds the navigation engine, the route's points and
 * the navigation view, and starts guiding once a route is calculated. Other callbacks do nothing.
 */
public abstract class BaseNaviActivity extends BaseActivity implements AMapNaviListener,
        AMapNaviViewListener {

    /** GPS navigation (as opposed to the emulator). */
    protected static final int NAVI_TYPE_GPS = 1;

    /**
     * Set by subclasses, so every lifecycle forward checks it for null.
     */
    protected AMapNaviView naviView;
    /**
     * Stays null when the engine could not be obtained, and onDestroy checks for that.
     */
    protected AMapNavi aMapNavi;
    protected NaviLatLng startLatLng;
    protected NaviLatLng endLatLng;
    /**
     * These lists are final, so the list objects cannot be replaced, only their contents changed.
     */
    protected final List<NaviLatLng> startList = new ArrayList<>();
    protected final List<NaviLatLng> endList = new ArrayList<>();
    protected final List<NaviLatLng> wayPointList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getInstance hands back one engine shared across the app. The listener added here has
            // to be removed in onDestroy, or the shared engine would keep calling a destroyed
            // activity.
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
        } catch (AMapException e) {
            // Without an engine the screen cannot navigate, so it shows a toast and closes.
            toast("导航初始化失败");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (naviView != null) naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (naviView != null) naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (naviView != null) naviView.onDestroy();
        // Guidance is stopped and the listener removed only if onCreate obtained the engine.
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // Only this int[] overload starts guidance; the AMapCalcRouteResult overload further down
        // does nothing. The result of startNavi is ignored.
        aMapNavi.startNavi(NAVI_TYPE_GPS);
    }

    @Override
    public void onArriveDestination() {
        // Reaching the destination or cancelling both simply close the screen; onDestroy then
        // stops the engine.
        finish();
    }

    @Override
    public void onNaviCancel() {
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int type) {
    }

    @Override
    public void onNaviViewShowMode(int mode) {
    }
}
