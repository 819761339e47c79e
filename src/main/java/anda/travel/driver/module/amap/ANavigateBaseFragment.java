/*
 * Base fragment that implements the AMap navigation listener and navigation view listener with
 * empty callbacks. Subclasses override only the events they care about and inherit no-ops for the
 * rest. The only callback that returns a value is onNaviBackClick, which returns false. Overloaded
 * callbacks such as route success and failure, lane info and navigation text are each stubbed in
 * every overload. A subclass that overrides just one overload leaves the others silent.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BaseFragment;

import com.amap.api.navi.AMapNaviListener;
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

public class ANavigateBaseFragment extends BaseFragment implements AMapNaviListener,
        AMapNaviViewListener{

    /**
     * Both traffic-facility overloads, single and array, are empty here; override whichever one
     * the navigation code delivers.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {
    }



    /**
     * Route failure has an int overload and an AMapCalcRouteResult overload; both do nothing
     * unless a subclass overrides them.
     */
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * Route success callbacks are empty, so a subclass that wants to start guidance after
     * calculation must override this method or the int[] overload.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    /**
     * Spoken guidance text reaches these two overloads and is dropped unless a subclass handles
     * it.
     */
    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onLockMap(boolean b) {
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    /**
     * Returns false, meaning this base class does not claim the back click; a subclass that
     * handles back itself overrides this and chooses the return value.
     */
    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviCancel() {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviMapMode(int i) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onNaviViewShowMode(int i) {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * Cross and mode-cross show and hide callbacks are paired; a subclass that overrides a show
     * method should also override its hide counterpart so the view is cleared.
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    /**
     * The three-argument lane overload carries two byte arrays alongside the lane info; this base
     * ignores all of them.
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    /**
     * Aimless-mode congestion and statistics updates are ignored here.
     */
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    /**
     * Interval-camera updates receive two camera infos and an int; the base class discards them.
     */
    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }
}
