/*
 * Pairs the trip-begin screen's view and presenter interfaces. The view shows route detail, resets
 * the slide, asks for confirmation and moves on when the trip begins. The presenter holds the
 * route detail and starts the trip through confirmBegin.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;

import java.util.List;

public interface TripOrderBeginContract {

  interface View extends IBaseView<Presenter> {

    void resetSlide();

    /**
     * Opens the ongoing trip screen and closes this one.
     */
    void onOrderBegin(String orderid, AirRailRouteDetailVO vo);

    void showConfirmDialog();

    void showRouteDetail(AirRailRouteDetailVO vo);
  }

  interface Presenter extends IBasePresenter {

    AirRailRouteDetailVO getRouteDetail();

    void onSitesLoaded(List<String> siteNameList);

    void confirmBegin();

    void showLoading(boolean show);

    void onLoadError(Throwable throwable);
  }
}
