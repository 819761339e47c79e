// Stand-in for the AMap SDK class com.amap.api.location.AMapLocation.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix as the location client reports it. Coordinates, time, speed, bearing and accuracy are
 * those of android.location.Location; the address fields stay empty, since no geocoder is here.
 * A failed fix carries a non-zero error code and no coordinates.
 */
public class AMapLocation extends Location {

    private String province;
    private String city;
    private String adCode;
    private String address;
    private String poiName;
    private int errorCode;
    private String errorInfo;
    private int locationType;
    private int gpsAccuracyStatus;
    private int satellites;

    public AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public int getSatellites() {
        return satellites;
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return new AMapLocationQualityReport(errorInfo);
    }
}
