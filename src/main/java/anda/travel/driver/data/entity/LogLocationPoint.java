/*
 * Extends the navigation point log with system-location details: GPS accuracy, location type,
 * quality, provider, satellite count, and error code and text. It inherits LitePal persistence and
 * the JSON toString from LogNaviPoint.
 */
package anda.travel.driver.data.entity;

/**
 * 系统定位点日志
 */
public class LogLocationPoint extends LogNaviPoint {

    /**
     * An int kept separately from the float accuracy inherited from LogNaviPoint; the two are not
     * linked.
     */
    private int gpsAccuracy;
    private int locationType;
    private String locationQuality;
    private String provider;
    private int satellites;
    /**
     * Defaults to 0 and errorInfo to null until set, so an unset error reads the same as code 0.
     */
    private int errorCode;
    private String errorInfo;

    public int getGpsAccuracy() {
        return gpsAccuracy;
    }

    public void setGpsAccuracy(int gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getLocationQuality() {
        return locationQuality;
    }

    public void setLocationQuality(String locationQuality) {
        this.locationQuality = locationQuality;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
