/*
 * Hosts the AMap navigation view and engine, and talks to the order and dispatch screens only
 * through EventBus MapEvents. A route request (1000, or 105 with a changed target while
 * navigating) goes to ANavigatePresenter.calculateRoute. The presenter fills a missing start with
 * the driver's last position and calls back showRouteLoading and drawRoute. drawRoute asks the
 * engine for a drive route, and onCalculateRouteSuccess starts GPS guidance. Engine callbacks then
 * post progress, positions and the end of navigation. The flags navigating and newRoute and the
 * field targetLatLng are shared by the event handler, Back and the engine callbacks.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.dagger.ANavigateModule;
import anda.travel.driver.module.amap.dagger.DaggerANavigateComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The navigation map under the order and dispatch screens. They ask for it through MapEvent
 * (105 the target, 106 an order's origin and destination, 1000 a route from one point to another,
 * 101 traffic, 103 the driver's position); it tells them the way through MapEvent (201 navigation
 * over, 202 distance and time left, 203 a position, 206 a new route's first position, 901 progress
 * with the route, 902 a new route, 1001 positions lost).
 */
public class ANavigateFragment extends ANavigateBaseFragment implements ANavigateContract.View {

    /**
     * Mode passed both to startNavi and as naviType to the presenter.
     */
    private static final int NAVI_TYPE_GPS = 1;
    private static final int STRATEGY_DEFAULT = 0;

    @Inject
    ANavigatePresenter presenter;

    AMapNaviView naviView;
    AMapNavi aMapNavi;
    boolean isDispatch;
    /**
     * True only while guidance started by onCalculateRouteSuccess runs, and stopNavigation clears
     * it. It decides whether Back stops guidance or closes the activity, and whether a new 105
     * target recalculates.
     */
    boolean navigating;
    /**
     * Set on each new route so that the first position after it is also posted as 206, then
     * cleared.
     */
    boolean newRoute;
    boolean soundEnabled = true;
    /**
     * Last destination, set by 105, 106 and drawRoute; a 105 equal to it does not recalculate.
     */
    LatLng targetLatLng;

    public static ANavigateFragment newInstance() {
        return newInstance(false);
    }

    public static ANavigateFragment newInstance(boolean isDispatch) {
        ANavigateFragment fragment = new ANavigateFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_DISPATCH", isDispatch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerANavigateComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ANavigateModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to false when the arguments or the key are absent.
        isDispatch = getArguments() != null && getArguments().getBoolean("IS_DISPATCH", false);
        naviView = new AMapNaviView(getContext());
        // The map view has to receive the fragment's lifecycle calls (here and in onResume,
        // onPause and onDestroyView) to draw and release its map.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        // If the engine cannot be obtained, aMapNavi stays null and no engine callbacks arrive.
        // drawRoute and onDestroyView check for that case, and the view is still returned.
        try {
            aMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
        } catch (AMapException e) {
            toast("导航初始化失败");
        }
        // Registered here and unregistered in onDestroyView, so MapEvents reach only a fragment
        // with a live view.
        EventBus.getDefault().register(this);
        return naviView;
    }

    @Override
    public void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (aMapNavi != null) {
            // stopNavi is called directly, not through stopNavigation, so teardown posts no 201.
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
        }
        naviView.onDestroy();
        presenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.type) {
            case 105:
                if (event.obj1 instanceof LatLng) {
                    // while navigating, a new target takes a new route from the driver's position
                    if (navigating && !event.obj1.equals(targetLatLng)) {
                        presenter.calculateRoute(null, (LatLng) event.obj1, NAVI_TYPE_GPS);
                    }
                    targetLatLng = (LatLng) event.obj1;
                }
                break;
            case 106:
                // 106 only records the order's destination from obj2 and starts no route.
                if (event.obj2 instanceof LatLng) targetLatLng = (LatLng) event.obj2;
                break;
            case 1000:
                // Both objects must be LatLng or null. In the presenter a null start falls back to
                // the driver's last position, and a null end gives a toast instead of a route.
                presenter.calculateRoute((LatLng) event.obj1, (LatLng) event.obj2, NAVI_TYPE_GPS);
                break;
            case 103: {
                // Same position the presenter would use as a route start.
                LatLng mine = presenter.getStartLatLng();
                if (mine != null) moveCameraTo(mine);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Back stops a running navigation first; without one it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (navigating) {
            stopNavigation();
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void stopNavigation() {
        // Cleared before 201 is posted, so subscribers reacting to it already see navigation off.
        navigating = false;
        if (aMapNavi != null) aMapNavi.stopNavi();
        EventBus.getDefault().post(new MapEvent(201));
    }

    @Override
    public void showRouteLoading() {
        showLoadingView(true);
    }

    @Override
    public void drawRoute(LatLng start, LatLng end) {
        if (aMapNavi == null) {
            hideLoadingView();
            return;
        }
        // Stored so that a later 105 to the same point does not trigger another route.
        targetLatLng = end;
        List<NaviLatLng> from = Collections.singletonList(new NaviLatLng(start.latitude, start.longitude));
        List<NaviLatLng> to = Collections.singletonList(new NaviLatLng(end.latitude, end.longitude));
        // The answer arrives later in onCalculateRouteSuccess or onCalculateRouteFailure, both of
        // which hide the loading view. No waypoints are passed.
        aMapNavi.calculateDriveRoute(from, to, new ArrayList<>(), STRATEGY_DEFAULT);
    }

    @Override
    public void setNightMode(boolean enabled) {
    }

    @Override
    public void showStartEndMarkers(LatLng start, LatLng end) {
    }

    @Override
    public void showRouteLine(LatLng start, LatLng end) {
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    @Override
    public void updateNaviInfo(NaviInfo naviInfo) {
        // 202 goes out on every update. 901 also carries the current path and is skipped while the
        // engine has none.
        EventBus.getDefault().post(new MapEvent(202, naviInfo));
        if (aMapNavi != null && aMapNavi.getNaviPath() != null) {
            EventBus.getDefault().post(new MapEvent(901, naviInfo, aMapNavi.getNaviPath()));
        }
    }

    @Override
    public void moveCameraTo(LatLng latLng) {
    }

    @Override
    public void updateRouteProgress(int remainDistance, int remainTime) {
        updateNaviInfo(new NaviInfo(remainDistance, remainTime));
    }

    // region navigation engine

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        hideLoadingView();
        newRoute = true;
        // navigating takes startNavi's result. If the start fails, Back closes the screen and a
        // later 105 only stores its target.
        navigating = aMapNavi.startNavi(NAVI_TYPE_GPS);
        // 902 carries the newly calculated path.
        EventBus.getDefault().post(new MapEvent(902, aMapNavi.getNaviPath()));
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        hideLoadingView();
        toast("路线规划失败");
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        updateNaviInfo(naviInfo);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        // The first position after a new route is posted twice, once as 206 and then as the usual
        // 203.
        if (newRoute) {
            newRoute = false;
            EventBus.getDefault().post(new MapEvent(206, location));
        }
        EventBus.getDefault().post(new MapEvent(203, location));
    }

    @Override
    public void onArriveDestination() {
        // Arrival ends navigation the same way Back does, posting 201.
        stopNavigation();
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
        // Only the weak state is reported; recovery posts nothing.
        if (weak) {
            EventBus.getDefault().post(new MapEvent(1001));
        }
    }

    @Override
    public void onNaviCancel() {
        stopNavigation();
    }

    // endregion
}
