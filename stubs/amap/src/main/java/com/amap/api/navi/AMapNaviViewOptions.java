// Stand-in for the AMap SDK class com.amap.api.navi.AMapNaviViewOptions.
package com.amap.api.navi;

import android.graphics.Bitmap;

/**
 * Display options of a navigation view.
 */
public class AMapNaviViewOptions {

    private Bitmap carBitmap;
    private boolean autoLockCar;

    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }
}
