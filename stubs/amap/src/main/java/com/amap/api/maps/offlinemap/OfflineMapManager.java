// Stand-in for the AMap SDK class com.amap.api.maps.offlinemap.OfflineMapManager.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Offline map packages come from the map vendor's servers, which this build has no access to: the
 * manager keeps a small catalogue of cities and their package sizes, and a download runs through
 * the package in fifths, each reported to the listener on the main thread. A city it does not know
 * is refused as the real manager refuses it.
 */
public final class OfflineMapManager {

    public interface OfflineMapDownloadListener {

        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    /** OfflineMapStatus: downloading, paused, downloaded, not downloaded (a city's first state). */
    private static final int LOADING = 0;
    private static final int PAUSE = 3;
    private static final int SUCCESS = 4;
    private static final int CHECKUPDATES = 6;

    /** The catalogue: name, adcode, initials, pinyin, package size in bytes. */
    private static final String[][] CITIES = {
            {"北京市", "110100", "bj", "beijing", "62914560"},
            {"上海市", "310100", "sh", "shanghai", "57671680"},
            {"杭州市", "330100", "hz", "hangzhou", "41943040"},
            {"宁波市", "330200", "nb", "ningbo", "31457280"},
            {"温州市", "330300", "wz", "wenzhou", "28311552"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, OfflineMapCity> catalogue = new LinkedHashMap<>();
    private OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
        for (String[] c : CITIES) {
            OfflineMapCity city = new OfflineMapCity();
            city.city = c[0];
            city.adcode = c[1];
            city.jianpin = c[2];
            city.pinyin = c[3];
            city.size = Long.parseLong(c[4]);
            city.state = CHECKUPDATES;
            catalogue.put(city.city, city);
        }
    }

    /** The catalogue's city of that name, null for a city it does not know. */
    public OfflineMapCity getItemByCityName(String cityName) {
        return catalogue.get(cityName);
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        return cities(true);
    }

    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        return cities(false);
    }

    /** Cities downloaded (done) or with a download begun and not finished. */
    private ArrayList<OfflineMapCity> cities(boolean done) {
        ArrayList<OfflineMapCity> list = new ArrayList<>();
        for (OfflineMapCity c : catalogue.values()) {
            if (c.state != CHECKUPDATES && (c.state == SUCCESS) == done) {
                list.add(c);
            }
        }
        return list;
    }

    /** Starts or resumes the city's download from where it stopped; a downloaded city stays as it is. */
    public void downloadByCityName(String cityName) throws AMapException {
        final OfflineMapCity city = known(cityName);
        if (city.state == SUCCESS || city.state == LOADING) {
            return;
        }
        city.state = LOADING;
        for (int code = city.completeCode; code <= 100; code += 20) {
            final int done = code;
            handler.post(() -> report(city, done));
        }
    }

    private void report(OfflineMapCity city, int completeCode) {
        if (city.state != LOADING) {
            return; // paused or removed meanwhile
        }
        city.completeCode = completeCode;
        city.state = completeCode == 100 ? SUCCESS : LOADING;
        if (listener != null) {
            listener.onDownload(city.state, completeCode, city.city);
        }
    }

    /** The catalogue holds one version of each package, so a known city has nothing to update. */
    public void updateOfflineCityByName(String cityName) throws AMapException {
        known(cityName);
    }

    private OfflineMapCity known(String cityName) throws AMapException {
        OfflineMapCity city = catalogue.get(cityName);
        if (city == null) {
            throw new AMapException("no offline map for city: " + cityName);
        }
        return city;
    }

    /** Removes a downloaded or begun package; anything else is reported as a failed removal. */
    public void remove(String cityName) {
        OfflineMapCity city = catalogue.get(cityName);
        final boolean removed = city != null && city.state != CHECKUPDATES;
        if (removed) {
            city.state = CHECKUPDATES;
            city.completeCode = 0;
        }
        final OfflineMapDownloadListener target = listener;
        if (target != null) {
            handler.post(() -> target.onRemove(removed, cityName, removed ? "" : "no offline map for city: " + cityName));
        }
    }

    /** Pauses the running downloads. */
    public void stop() {
        for (OfflineMapCity c : catalogue.values()) {
            if (c.state == LOADING) {
                c.state = PAUSE;
            }
        }
    }

    public void destroy() {
        listener = null;
    }
}
