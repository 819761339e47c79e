// Stand-in for the AMap SDK class com.amap.api.navi.model.AMapNaviRouteNotifyData.
package com.amap.api.navi.model;

/**
 * Named only in navigation listener signatures; the straight-line navigation here never reports it.
 */
public class AMapNaviRouteNotifyData {
}
