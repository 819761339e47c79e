/*
 * Contract for offline map data: exposes the AMap OfflineMapManager, the list of opened cities,
 * per-city download toggling and status checks, reminder settings, create and destroy lifecycle
 * calls and city printing.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.data.entity.OpenCityEntity;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.List;

import rx.Observable;

/**
 * 离线地图数据源
 */
public interface OfflineSource {

    OfflineMapManager getOfflineMapManager();

    Observable<List<OpenCityEntity>> getOpenCityList();

    /**
     * A single call either starts or pauses the download of the named city.
     */
    void asyncDownloadOrPause(String city);

    boolean syncIsDownload(String city);

    boolean getIfCheckRemind();

    void setNotRemind();

    void setLaterRemind();

    void create();

    void destroy();

    void print(OfflineMapCity city);
}
