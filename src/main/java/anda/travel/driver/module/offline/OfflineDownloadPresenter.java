/*
 * Drives the offline-map download screen: it reads the map manager's downloading and downloaded
 * city lists, merges them into a CityList for the view, and runs bulk actions (update all,
 * download all, pause all, delete) through short Rx chains added to subscriptions. Each chain
 * starts from Observable.just, applies RxUtil.ioToMainTransformer, maps through a worker method
 * and reports back to the view. The last CityList shown is cached in a field, and the update-all
 * and download-all workers read that cache, so they do nothing until a reload has delivered a
 * list. Remove, progress and completion events from EventBus trigger a reload; registration is
 * explicit through registerEventBus and is undone in unsubscribe.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OfflineDownloadPresenter extends BasePresenter implements OfflineDownloadContract.Presenter {

    //  离线地图
    OfflineRepository offlineRepository;

    OfflineDownloadContract.View view;
    UserRepository userRepository;

    /**
     * Last list handed to the view by showCityList; null until the first reload succeeds, and read
     * by resumeInterruptedDownloads and updateOutdatedCities.
     */
    CityList cityList;

    @Inject
    public OfflineDownloadPresenter(OfflineDownloadContract.View view, OfflineRepository offlineRepository,
                                    UserRepository userRepository) {
        this.view = view;
        this.offlineRepository = offlineRepository;
        this.userRepository = userRepository;
    }

    /**
     * 删除指定城市离线数据
     */
    private String deleteOfflineData(String city) {
        // Removes the city's data through the shared manager and returns the same name so it can
        // flow on through an Rx map.
        OfflineMapManager offlineMapManager = offlineRepository.getOfflineMapManager();
        offlineMapManager.remove(city);
        return city;
    }

    /**
     * 重下载未完成的
     */
    private Object resumeInterruptedDownloads(Object o) {
        // Nothing to do without a cached list or when no city was in the downloading part of it.
        if (cityList == null || cityList.list == null) return o;
        int downloadingCount = cityList.downloadingCount;
        if (downloadingCount <= 0) return o;
        // Works on a copy of the cached list, visiting only the first downloadingCount entries;
        // those are exactly the downloading cities because buildCityList adds them ahead of the
        // downloaded ones. For example, 2 downloading and 3 downloaded cities give a list of 5
        // with downloadingCount 2, so only indices 0 and 1 are checked.
        List<OfflineMapCity> tasks = new ArrayList<>();
        tasks.addAll(cityList.list);
        for (int i = 0; i < tasks.size() && i < downloadingCount; i ++) {
            OfflineMapCity mapCity = tasks.get(i);
            // Cities in state 0 are skipped; every other one is handed to asyncDownloadOrPause
            // through pauseDownload.
            if (mapCity.getState() != 0) {
                Logger.error("-----> 重新下载：" + mapCity.getCity());
                pauseDownload(mapCity.getCity());
            }
        }
        return o;
    }

    /**
     * 暂停
     */
    private Object stopDownloads(Object o) {
        OfflineMapManager offlineMapManager = offlineRepository.getOfflineMapManager();
        // Stops all cities at once on the shared manager; the Rx item is passed through untouched.
        offlineMapManager.stop();
        return o;
    }

    /**
     * Called with the ignored Rx item; builds a fresh CityList from the manager's two lists,
     * treating a null list as empty.
     */
    private CityList buildCityList(Object o) {
        OfflineMapManager offlineMapManager = offlineRepository.getOfflineMapManager();
        ArrayList<OfflineMapCity> downloadingCityList =
                offlineMapManager.getDownloadingCityList();
        ArrayList<OfflineMapCity> downloadOfflineMapCityList =
                offlineMapManager.getDownloadOfflineMapCityList();

        // 合并两个集合
        List<OfflineMapCity> list = new ArrayList<>();
        if (downloadingCityList != null) {
            list.addAll(downloadingCityList);
        }
        if (downloadOfflineMapCityList != null) {
            list.addAll(downloadOfflineMapCityList);
        }
        // downloadingCount records how many leading entries of the merged list came from the
        // downloading list.
        CityList cityList = new CityList(list, downloadingCityList == null ? 0 : downloadingCityList.size());

        // 是否有正在下载和暂停任务
        if (downloadingCityList != null && downloadingCityList.size() > 0) {
            boolean loading = false;
            boolean pausing = false;
            for (OfflineMapCity mapCity : downloadingCityList) {
                // States 0 and 2 set the loading flag, 3 and 5 set the pausing flag, and any other
                // state changes neither.
                switch (mapCity.getState()) {
                    case 0:
                    case 2:
                        loading = true;
                        break;
                    case 3:
                        pausing = true;
                        break;
                    case 5:
                        pausing = true;
                        break;
                }
                // Scanning stops once both flags are set, since no later city can change them.
                if (loading && pausing) {
                    break;
                }
            }
            // 有加载任务
            cityList.hasLoading = loading;
            // 有暂停任务
            cityList.hasPausing = pausing;
        }

        // 是否有需要更新的
        if (downloadOfflineMapCityList != null && downloadOfflineMapCityList.size() > 0) {
            ArrayList<OfflineMapCity> updataList = new ArrayList<>();
            for (OfflineMapCity mapCity : downloadOfflineMapCityList) {
                if (mapCity.getState() == 7) {
                    updataList.add(mapCity);
                }
            }
            // updataList is assigned only when at least one city is in state 7; otherwise the
            // CityList field is left as constructed.
            if (updataList.size() > 0) {
                cityList.updataList = updataList;
            }
        }
        return cityList;
    }

    private void showCityList(CityList cityList) {
        // The list is cached before the view sees it, so later bulk actions act on what the user
        // is shown.
        this.cityList = cityList;
        view.showCityList(cityList);
    }

    private void handleLoadError(Throwable throwable) {
        // Load failures go to the shared network-error helper along with the user repository.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 更新需要升级的
     */
    private Object updateOutdatedCities(Object o) {
        // 是否有需要更新的
        if (cityList == null) return o;
        // Cities are updated one by one by name; the list comes from the last reload, so a city
        // that went out of date after it is not included.
        List<OfflineMapCity> updataList = cityList.updataList;
        if (updataList != null && updataList.size() > 0) {
            for (OfflineMapCity mapCity : updataList) {
                updateCity(mapCity.getCity());
            }
        }
        return o;
    }

    /**
     * The argument is unused; this and the two callbacks below only clear the matching select-all
     * state in the view once a bulk action has finished.
     */
    private void hideLoadingMain(Object ret) {
        view.setUpdateAllSelected(false);
    }

    private void hideDownloadingLoading(Object ret) {
        view.setDownloadAllSelected(false);
    }

    private void hideNoticeLoading(Object ret) {
        view.setPauseAllSelected(false);
    }

    /**
     * 暂停
     */
    @Override
    public void pauseDownload(String name) {
        // pauseDownload and startDownload both call asyncDownloadOrPause, so which of the two
        // happens is decided by the repository, not by which method is called.
        offlineRepository.asyncDownloadOrPause(name);
    }

    @Override
    public void startDownload(String name) {
        offlineRepository.asyncDownloadOrPause(name);
    }

    /**
     * 更新数据
     */
    @Override
    public void updateCity(String name) {
        // An AMapException is only printed, so a loop such as updateOutdatedCities carries on with
        // the next city.
        try {
            offlineRepository.getOfflineMapManager().updateOfflineCityByName(name);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新所有过期数据
     */
    @Override
    public void updateAll() {
        // The error handler is empty, so setUpdateAllSelected(false) runs only after a pass that
        // throws nothing.
        subscriptions.add(Observable.just(null)
                .compose(RxUtil.ioToMainTransformer())
                .map(this::updateOutdatedList)
                .subscribe(this::hideLoadingMain, throwable -> {
                })
        );
    }

    /**
     * 重新加载
     */
    @Override
    public void reload() {
        // Every call starts its own chain, so bursts of events can run several rebuilds; each
        // result replaces the cached list as it arrives.
        subscriptions.add(Observable.just(null)
                .compose(RxUtil.ioToMainTransformer())
                .map(this::buildCityList)
                .subscribe(this::showCityList, this::handleLoadError)
        );
    }

    /**
     * 删除城市
     */
    @Override
    public void deleteCity(String name) {
        // Success and failure are only logged; this chain does not refresh the list itself.
        subscriptions.add(Observable.just(name)
                .compose(RxUtil.ioToMainTransformer())
                .map(this::removeCity)
                .subscribe(s -> Logger.info("删除：" + s),
                        throwable -> Logger.info("删除失败"))
        );
    }

    @Override
    public void subscribe() {
        // Reloads on every subscribe, after the base class subscribe has run.
        super.subscribe();
        reload();
    }

    @Override
    public void downloadAll() {
        // Resumes from the cached list; as with updateAll, a failure leaves the view's
        // download-all state unchanged.
        subscriptions.add(Observable.just(null)
                .compose(RxUtil.ioToMainTransformer())
                .map(this::resumeDownloads)
                .subscribe(this::hideDownloadingLoading, throwable -> {
                })
        );
    }

    @Override
    public void pauseAll() {
        // Stopping does not read the cached list, so it works even before the first reload.
        subscriptions.add(Observable.just(null)
                .compose(RxUtil.ioToMainTransformer())
                .map(this::stopAllDownloads)
                .subscribe(this::hideNoticeLoading, throwable -> {
                })
        );
    }

    /**
     * Runs on the main thread; event types other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        switch (event.type) {
            case OfflineEvent.CITY_REMOVED:
            case OfflineEvent.DOWNLOAD_PROGRESS:
            case OfflineEvent.DOWNLOAD_COMPLETE:
                reload();
                break;
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Undoes registerEventBus so events stop reaching this presenter once it is unsubscribed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册EventBus
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * 删除指定城市离线数据
     * @param city 城市名
     */
    public String removeCity(String city) {
        // Public entry points used as method references by the Rx chains; each delegates to its
        // private worker and returns its input.
        deleteOfflineData(city);
        return city;
    }

    /**
     * 重下载未完成的
     */
    public Object resumeDownloads(Object o) {
        return resumeInterruptedDownloads(o);
    }

    /**
     * 暂停
     */
    public Object stopAllDownloads(Object o) {
        return stopDownloads(o);
    }

    /**
     * 更新需要升级的
     */
    public Object updateOutdatedList(Object o) {
        return updateOutdatedCities(o);
    }
}
