// Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdate.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * A camera move: the point to centre on and the zoom level.
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
