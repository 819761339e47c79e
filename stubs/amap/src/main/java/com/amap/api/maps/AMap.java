// Stand-in for the AMap SDK class com.amap.api.maps.AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView. Nothing is rendered; it keeps the markers and the camera that the
 * app sets.
 */
public final class AMap {

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private boolean trafficEnabled;

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }
}
