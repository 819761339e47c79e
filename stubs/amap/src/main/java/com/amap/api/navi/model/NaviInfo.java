// Stand-in for the AMap SDK class com.amap.api.navi.model.NaviInfo.
package com.amap.api.navi.model;

/**
 * Progress of a navigation: what is left of the route, in metres and seconds.
 */
public class NaviInfo {

    private final int pathRetainDistance;
    private final int pathRetainTime;

    public NaviInfo(int pathRetainDistance, int pathRetainTime) {
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
