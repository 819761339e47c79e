package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 离线地图城市列表
 */
public class CityList implements Serializable {

    public List<OpenCityEntity> list;
    public List<OpenCityEntity> updataList;
    public int downloadingCount;
    public boolean hasLoading;
    public boolean hasPausing;

    public List<OpenCityEntity> getList() {
        return list;
    }

    public void setList(List<OpenCityEntity> list) {
        this.list = list;
    }

    public List<OpenCityEntity> getUpdataList() {
        return updataList;
    }

    public void setUpdataList(List<OpenCityEntity> updataList) {
        this.updataList = updataList;
    }

    public int getDownloadingCount() {
        return downloadingCount;
    }

    public void setDownloadingCount(int downloadingCount) {
        this.downloadingCount = downloadingCount;
    }

    public boolean isHasLoading() {
        return hasLoading;
    }

    public void setHasLoading(boolean hasLoading) {
        this.hasLoading = hasLoading;
    }

    public boolean isHasPausing() {
        return hasPausing;
    }

    public void setHasPausing(boolean hasPausing) {
        this.hasPausing = hasPausing;
    }
}
