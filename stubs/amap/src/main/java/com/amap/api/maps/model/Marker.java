// Stand-in for the AMap SDK class com.amap.api.maps.model.Marker.
package com.amap.api.maps.model;

/**
 * A marker placed on a map, keeping the options it was added with.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }
}
