// Stand-in for the AMap SDK class com.amap.api.maps.model.BitmapDescriptor.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * The image of a marker.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
