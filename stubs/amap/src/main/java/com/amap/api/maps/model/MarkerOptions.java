// Stand-in for the AMap SDK class com.amap.api.maps.model.MarkerOptions.
package com.amap.api.maps.model;

/**
 * What a marker shows and where; each setter returns this for chaining.
 */
public final class MarkerOptions {

    LatLng position;
    String title;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
