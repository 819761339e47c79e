// Stand-in for the AMap SDK class com.amap.api.services.core.PoiItem.
package com.amap.api.services.core;

/**
 * A place found by a search: its name (title), its address (snippet) and its point.
 */
public class PoiItem {

    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
