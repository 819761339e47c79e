// Stand-in for the AMap SDK class com.amap.api.location.AMapLocationQualityReport.
package com.amap.api.location;

/**
 * What the client advises about the quality of a fix.
 */
public class AMapLocationQualityReport {

    private final String adviseMessage;

    AMapLocationQualityReport(String adviseMessage) {
        this.adviseMessage = adviseMessage;
    }

    public String getAdviseMessage() {
        return adviseMessage;
    }
}
