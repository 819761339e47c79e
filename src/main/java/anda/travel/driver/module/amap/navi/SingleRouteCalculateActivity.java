/*
 * Shows driving navigation between two points passed in the launching intent. start and
 * startWithDispatch put the origin, the destination and a dispatch flag into the intent. onCreate
 * injects dependencies, reads those extras into the start and end lists, sets up the navigation
 * view and registers for events. When the navigation engine reports it is ready, onInitNaviSuccess
 * calculates a drive route over those lists with the configured strategy. In dispatch mode the
 * activity also toggles the dispatch-display flag as it comes and goes, and matching dispatch or
 * order events close it.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.util.SysConfigUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.NaviLatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleRouteCalculateActivity extends BaseNaviActivity {

    @Inject
    DispatchRepository dispatchRepository;

    /**
     * Read from the intent in initRouteFromIntent. It is false when the extra is absent, so plain
     * navigation never touches the dispatch repository.
     */
    private boolean isDispatch;

    /**
     * Plain navigation launch, the same as startWithDispatch with the flag false.
     */
    public static void start(Context context, LatLng begin, LatLng end) {
        startWithDispatch(context, begin, end, false);
    }

    public static void startWithDispatch(Context context, LatLng begin, LatLng end, boolean isDispatch) {
        Intent intent = new Intent(context, SingleRouteCalculateActivity.class);
        intent.putExtra("ORIGIN", begin);
        intent.putExtra("DEST", end);
        intent.putExtra("IS_DISPATCH", isDispatch);
        context.startActivity(intent);
    }

    /**
     * Both the ORIGIN and DEST extras must be present, or reading a coordinate from the null
     * result throws. The lists must be filled before onInitNaviSuccess uses them for the route
     * request.
     */
    private void initRouteFromIntent() {
        LatLng begin = getIntent().getParcelableExtra("ORIGIN");
        LatLng end = getIntent().getParcelableExtra("DEST");
        startLatLng = new NaviLatLng(begin.latitude, begin.longitude);
        endLatLng = new NaviLatLng(end.latitude, end.longitude);

        // 添加起终点到集合中
        startList.add(startLatLng);
        endList.add(endLatLng);

        isDispatch = getIntent().getBooleanExtra("IS_DISPATCH", false);
    }

    private int readNaviStrategy() {
        return SysConfigUtils.get().getNaviStrategy();
    }

    @Override
    public int getBarColor() {
        return R.color.black;
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so that dispatchRepository is set before onResume can use it.
        Application.getAppComponent().injectSingleRouteCalculateActivity(this);
        // 初始化路线
        initRouteFromIntent();
        setContentView(R.layout.activity_navigate);
        naviView = (AMapNaviView) findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        // The options are edited here and only take effect once they are handed back through
        // setViewOptions.
        AMapNaviViewOptions viewOptions = naviView.getViewOptions();
        // 设置车标
        viewOptions.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_car));
        viewOptions.setAutoLockCar(true);
        naviView.setViewOptions(viewOptions);
        naviView.setAMapNaviViewListener(this);
        // This registration lets the two @Subscribe handlers receive events; onDestroy unregisters
        // to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In dispatch mode only, the display flag is false once the screen leaves the foreground,
        // and onResume sets it back to true.
        if (isDispatch) {
            dispatchRepository.setIsDispatchDisplay(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isDispatch) {
            dispatchRepository.setIsDispatchDisplay(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        // Delivered on the main thread, so finish() can be called directly.
        if (event.type == 2) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(OrderEvent event) {
        if (event.type == 1111111) {
            finish();
        }
    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public void onInitNaviSuccess() {
        // 初始化成功
        super.onInitNaviSuccess();

        // The strategy is read each time the engine becomes ready, so a configuration change
        // applies to the next calculation. This class never fills wayPointList; it is passed on as
        // it stands.
        int naviStrategy = readNaviStrategy();
        aMapNavi.calculateDriveRoute(startList, endList, wayPointList, naviStrategy);
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean isWeak) {

    }
}
