/*
 * Tests whether a coordinate lies inside a circle, measured by map distance in meters. It also
 * tests whether a coordinate lies inside a polygon, using ray casting that treats latitude and
 * longitude as flat x/y values.
 */
package anda.travel.driver.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 判断点是否在面或圆内的工具类
 *
 */

public class SpatialRelationUtil {

    /**
     * 是否在圆内
     *
     * @param center 圆心坐标
     * @param radius 半径（单位：米）
     * @param target 目标
     */
    public static boolean isCircleContainsPoint(LatLng center, double radius, LatLng target) {
        // A zero radius always gives false, even when target equals center.
        if (center == null || radius == 0 || target == null) {
            return false;
        } else {
            return AMapUtils.calculateLineDistance(center, target) <= radius;
        }
    }

    /**
     * 是否在多边形内
     *
     * @param mPoints 多边形的点集合
     * @param point   目标点
     */
    public static boolean isPolygonContainsPoint(List<LatLng> mPoints, LatLng point) {
        if (mPoints == null || mPoints.size() == 0 || point == null) {
            return false;
        } else {
            //判断point是否在mPoints的某一个顶点上
            for (int i = 0; i < mPoints.size(); i++) {
                // Only an exact match of both coordinates counts as a vertex hit.
                if ((point.longitude == mPoints.get(i).longitude) && (point.latitude == mPoints.get(i).latitude)) {
                    return true;
                }
            }
            int intersectCount = 0;//intersectCount用来存储射线经过的边的数量
            int polygonCount = mPoints.size();
            for (int j = 0; j < polygonCount; j++) {//遍历每一条边
                LatLng p1 = mPoints.get(j);//第j条边的初始点p1
                LatLng p2 = mPoints.get((j + 1) % (polygonCount));//第j点的下一个点，相邻的两个点组成一条边
                //conditionOne表示点p在第j条边的纬度范围之内，conditionTwo表示射线水平经过这条边
                boolean conditionOne = (point.latitude >= Math.min(p1.latitude, p2.latitude)) && (point.latitude < Math.max(p1.latitude, p2.latitude));
                // Edges of constant latitude are skipped, which also keeps the division below from
                // dividing by zero.
                boolean conditionTwo = (p1.latitude != p2.latitude);
                if (conditionOne && conditionTwo) {//满足这两个条件
                    //交点K的横坐标,用第j条边的两个点的坐标计算
                    //(latitude - p1.latitude)/(p2.latitude - p1.latitude) = (K.longitude - p1.longitude)/(p2.longitude - p1.longitude)
                    double intersectionOfGeographyTwo = (point.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude) + p1.longitude;//intersectionOfGeographyTwo表示交点K的经度
                    if (intersectionOfGeographyTwo == point.longitude) {//目标点在这条边上
                        return true;
                    }
                    // Only crossings at smaller longitude count, so the ray runs toward decreasing
                    // longitude.
                    if (intersectionOfGeographyTwo < point.longitude) {//交点在目标点左侧，射线经过这条边
                        intersectCount += 1;
                    }
                }
            }
            // For example, take the square (0,0),(0,2),(2,2),(2,0) given as (lat,lng) and the
            // point (1,1). The edge from (0,2) to (2,2) crosses at longitude 2, which is not
            // smaller than 1. The edge from (2,0) to (0,0) crosses at longitude 0, which is
            // smaller. The count is 1, which is odd, so the point is inside.
            return (intersectCount % 2) == 1; // 交集为奇数，在多边形内；交集为偶数，在多边形外
        }
    }

}
