// Stand-in for the AMap SDK class com.amap.api.maps.offlinemap.OfflineMapManager.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;

/**
 * Offline map packages come from the map vendor's servers, which this build has no access to:
 * the catalogue is empty, nothing is downloaded or downloading, and a download, update or removal
 * of a city is refused as the real manager refuses a city it does not know.
 */
public final class OfflineMapManager {

    public interface OfflineMapDownloadListener {

        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    /** The catalogue is empty, so no city is found. */
    public OfflineMapCity getItemByCityName(String cityName) {
        return null;
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        return new ArrayList<>();
    }

    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        return new ArrayList<>();
    }

    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException("no offline map for city: " + cityName);
    }

    public void updateOfflineCityByName(String cityName) throws AMapException {
        throw new AMapException("no offline map for city: " + cityName);
    }

    /** Nothing is stored, so the removal is reported as failed. */
    public void remove(String cityName) {
        final OfflineMapDownloadListener target = listener;
        if (target != null) {
            handler.post(() -> target.onRemove(false, cityName, "no offline map for city: " + cityName));
        }
    }

    /** No download is running, so there is nothing to stop. */
    public void stop() {
    }

    public void destroy() {
        listener = null;
    }
}
