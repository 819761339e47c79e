/*
 * Defines the contract between the dispatch screen and its presenter. The view shows the dispatch
 * data, distance, loading and error states and controls the map, emulator and brightness. The
 * presenter takes navigation info and location updates from the AMap navigation SDK and reports
 * the current position and whether navigation is running.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

public interface DispatchContract {

  interface View extends IBaseView<Presenter> {

    void showLoading();

    void hideMap();

    Context getContext();

    void setBrightEnabled(boolean enable);

    void showDispatch(DispatchVO data);

    void hideEmulator();

    void showError();

    void showDistance(Integer distance, Integer time);
  }

  interface Presenter extends IBasePresenter {

    void onNaviInfo(NaviInfo info);

    LatLng getCurrentLatLng();

    void onLocationChanged(AMapNaviLocation location);

    /**
     * 是否在导航
     *
     * @return boolean
     */
    boolean isNavigating();

    /**
     * 启动导航
     */
    void startNavigation();
  }
}
