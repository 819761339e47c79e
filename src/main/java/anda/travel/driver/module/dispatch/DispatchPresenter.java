/*
 * Drives a dispatch. setDispatch stores the order in the repository, marks it as displayed,
 * subscribes to MapEvents and has the view show it. startNavigation posts MapEvent 1000 from the
 * driver's last position to the target. The navigation map then reports back through 202 (distance
 * and time left), 203 (positions, saved and counted towards mileage) and 201 (navigation over).
 * onDestroy clears the displayed flag and unsubscribes.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DispatchVO;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调度: the driver is sent to a place; the way there is navigated and its mileage counted.
 */
public class DispatchPresenter extends BasePresenter implements DispatchContract.Presenter {

  DispatchContract.View view;
  UserRepository userRepository;
  DispatchRepository dispatchRepository;
  DispatchVO dispatch;
  /**
   * Set when navigation is requested and cleared on 201.
   */
  boolean navigating;

  @Inject
  public DispatchPresenter(DispatchContract.View view, UserRepository userRepository,
      DispatchRepository dispatchRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.dispatchRepository = dispatchRepository;
  }

  /**
   * Starts the dispatch the screen was opened with.
   */
  public void setDispatch(DispatchVO data) {
    if (data == null) {
      view.showError();
      return;
    }
    dispatch = data;
    dispatchRepository.setDispatch(data);
    dispatchRepository.setIsDispatchDisplay(true);
    // Registration happens only for a non-null dispatch, which is why onDestroy checks
    // isRegistered first.
    EventBus.getDefault().register(this);
    view.showDispatch(data);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared on every teardown, even when setDispatch rejected the data.
    dispatchRepository.setIsDispatchDisplay(false);
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  public LatLng getTargetLatLng() {
    // Null if either coordinate is missing, so startNavigation then shows a toast instead of
    // posting.
    if (dispatch == null || dispatch.lat == null || dispatch.lng == null) {
      return null;
    }
    return new LatLng(dispatch.lat, dispatch.lng);
  }

  @Override
  public void onNaviInfo(NaviInfo info) {
    // Both values come from the engine's update, so showDistance gets numbers here, not nulls.
    view.showDistance(info.getPathRetainDistance(), info.getPathRetainTime());
  }

  @Override
  public LatLng getCurrentLatLng() {
    return userRepository.getLatLng();
  }

  /**
   * Each navigation position counts towards the dispatch mileage.
   */
  @Override
  public void onLocationChanged(AMapNaviLocation location) {
    // Positions without coordinates are dropped and neither saved nor counted.
    if (location == null || location.getCoord() == null) {
      return;
    }
    userRepository.saveLatLng(new LatLng(location.getCoord().getLatitude(),
        location.getCoord().getLongitude()));
    dispatchRepository.queryTotalDistance();
  }

  @Override
  public boolean isNavigating() {
    return navigating;
  }

  @Override
  public void startNavigation() {
    LatLng current = getCurrentLatLng();
    LatLng target = getTargetLatLng();
    // The current position is checked first, so with both points missing only its toast shows.
    if (current == null) {
      view.toast("未获取到您当前的坐标");
      return;
    }
    if (target == null) {
      view.toast("未获取到导航目的地坐标");
      return;
    }
    // The flag is set before the route request goes out, even though the route may still fail to
    // calculate.
    navigating = true;
    view.hideMap();
    // Example: from the driver's saved position to the dispatch's lat/lng. The map answers with
    // 902 and then with 202 and 203 updates.
    EventBus.getDefault().post(new MapEvent(1000, current, target));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMapEvent(MapEvent event) {
    switch (event.type) {
      case 201:
        navigating = false;
        // Nulls clear the distance and time views.
        view.showDistance(null, null);
        break;
      case 202:
        // The casts rely on the navigation map posting a NaviInfo in 202 and an AMapNaviLocation
        // in 203.
        if (event.obj1 != null) onNaviInfo((NaviInfo) event.obj1);
        break;
      case 203:
        if (event.obj1 != null) onLocationChanged((AMapNaviLocation) event.obj1);
        break;
      default:
        break;
    }
  }
}
