// Stand-in for the AMap SDK class com.amap.api.maps.offlinemap.OfflineMapCity.
package com.amap.api.maps.offlinemap;

/**
 * A city of the offline map catalogue with its package and download state.
 */
public class OfflineMapCity extends City {

    private String url;
    private String version;
    long size;
    int state;
    int completeCode;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public int getcompleteCode() {
        return completeCode;
    }
}
