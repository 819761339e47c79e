/*
 * MVP contract for a navigation screen. The Presenter calculates a route between two points for a
 * given navigation type and exposes its start point. The View draws routes and markers, toggles
 * night mode and sound, moves the camera, and shows navigation info and remaining progress.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviInfo;

public interface ANavigateContract {

    interface Presenter extends IBasePresenter{

        void calculateRoute(LatLng startPointLatLng,LatLng endPointLatLng, int naviType);

        LatLng getStartLatLng();
    }

    /**
     * The View is bound to this contract's Presenter type through IBaseView, so implementations
     * receive an ANavigateContract.Presenter.
     */
    interface View extends IBaseView<ANavigateContract.Presenter> {

        void showRouteLoading();

        void drawRoute(LatLng start, LatLng end);

        void setNightMode(boolean enabled);

        void showStartEndMarkers(LatLng start, LatLng end);

        void showRouteLine(LatLng start, LatLng end);

        void setSoundEnabled(boolean enabled);

        void updateNaviInfo(NaviInfo naviInfo);

        void onBackPressed();

        void moveCameraTo(LatLng latLng);

        void updateRouteProgress(int remainDistance, int remainTime);
    }
}
