/*
 * Drives the offline-map city list: it loads the open-city list from OfflineRepository, enriches
 * each entry with AMap offline map data, and shows it, optionally filtered by a search keyword.
 * The loaded list is cached in cities, which search reads, and keyword decides whether a finished
 * load replaces what is on screen. A city click routes its name through ListCityNameFunc into
 * onDownloadClick, which asks the repository to download or pause that city. CITY_REMOVED and
 * DOWNLOAD_COMPLETE events trigger reloads once registerEventBus has been called, and unsubscribe
 * drops both the event registration and any running search.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class OfflineListPresenter extends BasePresenter implements OfflineListContract.Presenter {

    /**
     * Last list built by buildCityList. It stays null until the first load succeeds, and until
     * then searches return empty results.
     */
    List<OpenCityEntity> cities;
    /**
     * Kept apart from subscriptions so that a new keyword can cancel only the previous search.
     */
    Subscription searchSubscription;
    /**
     * Current search text. While it is empty, each finished load is shown directly; otherwise the
     * screen keeps the last search results.
     */
    String keyword;
    OfflineListContract.View view;
    OfflineRepository offlineRepository;
    UserRepository userRepository;

    @Inject
    public OfflineListPresenter(OfflineListContract.View view, OfflineRepository offlineRepository, UserRepository userRepository) {
        this.view = view;
        this.offlineRepository = offlineRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void cancelSearch() {
        // Returns quietly when no search is running, so search and unsubscribe can call it without
        // checking first.
        if (searchSubscription == null) {
            return;
        }
        searchSubscription.unsubscribe();
        searchSubscription = null;
    }

    @Override
    public void loadOpenCities() {
        // The fetched list is reshaped by buildCityList, then cached and shown by setCities; a
        // failure goes to showLoadError.
        subscriptions.add(offlineRepository.getOpenCityList()
                .compose(RxUtil.ioToMainTransformer())
                //转换成需要的数据
                .map(this::buildCityList)
                .subscribe(this::setCities, this::showLoadError));
    }

    @Override
    public void search(final String text) {
        keyword = text;
        // The previous search is cancelled before a new one starts, so a slower earlier filter
        // cannot overwrite newer results.
        cancelSearch();
        // Example: typing "BJ" keeps cities whose name contains "BJ" or whose jianpin starts with
        // "bj". Empty text skips filtering and shows the whole cached list.
        if (!TextUtils.isEmpty(keyword)) {
            searchSubscription = Observable.just(keyword)
                    .compose(RxUtil.ioToMainTransformer())
                    .map(query -> filterCities(text, query))
                    .subscribe(items -> view.showSearchResult(items),
                            this::showSearchError);
            return;
        }
        // With no keyword the full cache is shown, which is still null if no load has finished
        // yet.
        view.showSearchResult(cities);
    }

    @Override
    public void onCityClick(OpenCityEntity city) {
        // Cities in state 4 or 1 are ignored, so a click on them starts nothing.
        if (city.state == 4 || city.state == 1) {
            return;
        }
        // Any exception thrown inside onDownloadClick reaches the error handler, which shows a
        // failure toast instead of ending the screen.
        subscriptions.add(Observable.just(city.cityName)
                .compose(RxUtil.ioToMainTransformer())
                //下载或者暂停该城市
                .map(new ListCityNameFunc(this))
                .subscribe(cityName -> onDownloadComplete((String) cityName), throwable -> ToastUtil.getInstance().showText("下载失败")));
    }

    /**
     * Ignores the city name and only asks the view to post a refresh event.
     */
    private void onDownloadComplete(String cityName) {
        view.postRefreshEvent();
    }

    private void setCities(List<OpenCityEntity> openCities) {
        cities = openCities;
        // While a keyword is active, a reload updates the cache without replacing the results on
        // screen; the next search then filters the new list.
        if (TextUtils.isEmpty(keyword)) {
            view.showSearchResult(openCities);
        }
    }

    private List<OpenCityEntity> filterCities(String text, String query) {
        List<OpenCityEntity> result = new ArrayList<>();
        // Searching before the first load completes yields an empty list rather than an error.
        if (cities == null) {
            return result;
        }
        for (OpenCityEntity city : cities) {
            // The name match is a case-sensitive substring test, while the jianpin match is a
            // prefix test against the lower-cased input.
            if (city.cityName.contains(text) || city.jianpin.startsWith(text.toLowerCase())) {
                result.add(city);
            }
        }
        return result;
    }

    private void showCities(List<OpenCityEntity> cities) {
        view.showCities(cities);
    }

    private void showSearchError(Throwable error) {
        showNetworkError(error, R.string.network_error, view, userRepository);
    }

    private void showLoadError(Throwable error) {
        showNetworkError(error, R.string.network_error, view, userRepository);
    }

    /**
     * Puts the city of the last known AMap location first, flagged isCurrent, if the offline
     * manager knows it. Each other open city with a non-empty name then gets adcode, jianpin,
     * state and size copied from the manager, and cities the manager does not know are dropped.
     */
    private List<OpenCityEntity> buildCityList(List<OpenCityEntity> openCityList) {
        List<OpenCityEntity> result = new ArrayList<>();
        OfflineMapManager offlineMapManager = offlineRepository.getOfflineMapManager();
        AMapLocation aMapLocation;
        try {
            // Location failures are swallowed so the list still builds, just without a
            // current-city entry.
            AMapLocationClient client = new AMapLocationClient(view.getContext());
            aMapLocation = client.getLastKnownLocation();
        } catch (Exception e) {
            e.printStackTrace();
            aMapLocation = null;
        }

        // The empty string instead of null lets the loop below call equals without a null check.
        String currentCityName = aMapLocation == null ? "" : aMapLocation.getCity();
        if (!TextUtils.isEmpty(currentCityName)) {
            OfflineMapCity offlineMapCity = offlineMapManager.getItemByCityName(currentCityName);
            if (offlineMapCity != null) {
                OpenCityEntity openCity = new OpenCityEntity();
                openCity.cityName = offlineMapCity.getCity();
                openCity.isCurrent = true;
                openCity.adcode = offlineMapCity.getAdcode();
                openCity.jianpin = offlineMapCity.getJianpin();
                openCity.state = offlineMapCity.getState();
                openCity.size = offlineMapCity.getSize();
                result.add(0, openCity);
                offlineRepository.print(offlineMapCity);
            }
        }

        // A null or empty input still returns the current-city entry if one was found.
        if (openCityList == null || openCityList.size() <= 0) {
            return result;
        }

        for (OpenCityEntity city : openCityList) {
            // Skips the located city so it appears only once, at the top. Example: when located in
            // city X and the open list also contains X, only the isCurrent entry for X is kept.
            if (TextUtils.isEmpty(city.cityName) || currentCityName.equals(city.cityName)) {
                continue;
            }
            OfflineMapCity offlineMapCity = offlineMapManager.getItemByCityName(city.cityName);
            if (offlineMapCity == null) {
                continue;
            }
            city.adcode = offlineMapCity.getAdcode();
            city.jianpin = offlineMapCity.getJianpin();
            city.state = offlineMapCity.getState();
            city.size = offlineMapCity.getSize();
            result.add(city);
            offlineRepository.print(offlineMapCity);
        }
        return result;
    }

    /**
     * 下载或者暂停
     */
    public String onDownloadClick(String cityName) {
        // Looks up the city's offline item and, unless its state is 0, asks the repository to
        // download or pause it. It returns the name so it can serve as a map step.
        OfflineMapManager offlineRepositoryOfflineMapManager = offlineRepository.getOfflineMapManager();
        OfflineMapCity item = offlineRepositoryOfflineMapManager.getItemByCityName(cityName);
        int state = item.getState();
        Logger.error("-----> state = " + state);
        if (state != 0) {
            offlineRepository.asyncDownloadOrPause(cityName);
        }
        return cityName;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Each subscribe triggers a fresh load of the open-city list.
        loadOpenCities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        if (event.type == OfflineEvent.CITY_REMOVED || event.type == OfflineEvent.DOWNLOAD_COMPLETE) {
            loadOpenCities();
        }
    }

    /**
     * Has to be called separately, because subscribe does not register with EventBus while
     * unsubscribe does unregister.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        // Also stops any in-flight search, since searchSubscription is not part of the shared
        // subscriptions.
        cancelSearch();
    }
}
