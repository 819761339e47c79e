package anda.travel.driver.module.amap;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

/**
 * Navigation part of the order screens: a route from the driver to the target is asked of the
 * view's navigation engine.
 */
public class ANavigatePresenter extends BasePresenter implements ANavigateContract.Presenter {

    ANavigateContract.View view;
    UserRepository userRepository;
    AnalyzeRepository analyzeRepository;

    @Inject
    public ANavigatePresenter(ANavigateContract.View view, UserRepository userRepository,
                              AnalyzeRepository analyzeRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
    }

    /**
     * Without a start the driver's last position is used; without an end nothing is asked.
     */
    @Override
    public void calculateRoute(LatLng startPointLatLng, LatLng endPointLatLng, int naviType) {
        LatLng start = startPointLatLng != null ? startPointLatLng : getStartLatLng();
        if (start == null || endPointLatLng == null) {
            view.toast("未获取到导航坐标");
            return;
        }
        view.showRouteLoading();
        view.showStartEndMarkers(start, endPointLatLng);
        view.drawRoute(start, endPointLatLng);
    }

    @Override
    public LatLng getStartLatLng() {
        return userRepository.getLatLng();
    }
}
