/*
 * Groups offline-map cities into downloaded and updatable lists, with download counters and flags.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.io.Serializable;
import java.util.List;

/**
 * 离线地图下载列表
 */
public class CityList implements Serializable {

    public List<OfflineMapCity> list; //已下载或下载中的城市
    public List<OfflineMapCity> updataList; //可更新的城市
    public int downloadingCount; //下载中的城市数
    public boolean hasLoading; //是否有正在下载的城市
    public boolean hasPausing; //是否有暂停的城市

    public CityList() {
    }

    /**
     * Fills only list and downloadingCount; updataList stays null and both flags stay false.
     */
    public CityList(List<OfflineMapCity> list, int downloadingCount) {
        this.list = list;
        this.downloadingCount = downloadingCount;
    }
}
