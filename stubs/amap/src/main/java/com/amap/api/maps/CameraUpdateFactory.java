// Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /**
     * Centres on the bounds at the largest whole zoom whose 256-px tiles hold them in the view's
     * width (720 px) less the side paddings.
     */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        double zoom = Math.floor(Math.log(360 * (720 - left - right) / 256.0 / Math.max(span, 1e-6)) / Math.log(2));
        return new CameraUpdate(centre, (float) Math.min(zoom, 19));
    }
}
