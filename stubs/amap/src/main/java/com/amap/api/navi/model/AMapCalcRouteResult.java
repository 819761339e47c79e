// Stand-in for the AMap SDK class com.amap.api.navi.model.AMapCalcRouteResult.
package com.amap.api.navi.model;

/**
 * Outcome of a route calculation; error code 0 means success.
 */
public class AMapCalcRouteResult {

    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
