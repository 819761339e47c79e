/*
 * Snaps a position onto a polyline for track correction. Each consecutive pair of points is
 * treated as a segment, and the position is projected onto every segment with projectOntoSegment;
 * the segment with the shortest distance wins. findNearestLatLng runs the same search for map
 * coordinates by copying latitude into x and longitude into y, so distances are in degrees on a
 * flat plane. Results are a pair of a list index and the projected point.
 */
package anda.travel.driver.ALS.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹纠正算法用到的工具类
 */

public class PointsUtils {

    /**
     * 找一个点集中距离目标点最近的线段并返回线段头端点的索引

     * @param checkPoints   线的坐标组
     * @param currentPoint  需要判断的目标点
     * @return              距离该点最近的线段起点索引及该点在线上的投影点
     */
    public static Pair<Integer, DPoint> findNearestPoint(List<DPoint> checkPoints, DPoint currentPoint) {
        // Fewer than two points form no segment, so null is returned and callers must handle it.
        if (checkPoints.size() < 2) return null;
        Pair<Integer, DPoint> ret = null;
        double shortest = 0;
        DPoint startPoint = null;
        // Index i is the start of segment i to i+1; startPoint carries over from the previous end,
        // so each point is read once.
        for (int i = 0; i < checkPoints.size() - 1; i++) {
            if (i == 0) {
                startPoint = checkPoints.get(0);
                if (startPoint.equals(currentPoint)) {
                    return new Pair<>(i, currentPoint);
                }
            }
            DPoint endPoint = checkPoints.get(i + 1);

            // An exact hit on a vertex returns that vertex's own index, not the start of a
            // segment.
            if (endPoint.equals(currentPoint)) {
                return new Pair<>(i + 1, currentPoint);
            }
            Pair<Double, DPoint> result = projectOntoSegment(currentPoint.x, currentPoint.y, startPoint.x, startPoint.y,
                    endPoint.x, endPoint.y);
            if (ret == null) {
                ret = new Pair<>(i, result.second);
                shortest = result.first;
            } else {
                // The strict comparison keeps the earliest segment when two distances tie.
                if (shortest > result.first) {
                    shortest = result.first;
                    ret = new Pair<>(i, result.second);
                }
            }
            startPoint = endPoint;
        }
        return ret;
    }

    public static Pair<Integer, LatLng> findNearestLatLng(List<LatLng> checkPoints, LatLng currentPoint){
        List<DPoint> finPoints = new ArrayList<>();
        int index = 0;
        for (LatLng point : checkPoints){
            finPoints.add(new DPoint(point.latitude, point.longitude));
            // An exact match returns its list index at once and skips the projection.
            if(point.equals(currentPoint)){
                return new Pair<>(index, currentPoint);
            }
            index++;
        }
        Pair<Integer, DPoint> result = findNearestPoint(finPoints, new DPoint(currentPoint.latitude, currentPoint.longitude));
        if(result != null){
            // Converts back by the same mapping, with x as latitude and y as longitude.
            LatLng nearPoint = new LatLng(result.second.x, result.second.y);
            return new Pair<>(result.first, nearPoint);
        }
        return null;
    }

    /**
     * 点到线段的距离
     *
     * @param px            目标点的x坐标
     * @param py            目标点的y坐标
     * @param x1            线段起始点的x坐标
     * @param y1            线段起始点的y坐标
     * @param x2            线段结束点的x坐标
     * @param y2            线段结束点的y坐标
     * @return      距离和投影的点坐标
     */
    private static Pair<Double, DPoint> projectOntoSegment(double px, double py, double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;

        // 投影落在A点之外，直接返回到A点的距离和端点A
        double dot = (px - x1) * dx + (py - y1) * dy;
        // Zero-length segments also end here because dot is 0, so the division below never sees a
        // zero length.
        if (dot <= 0) {
            return new Pair<>(Math.sqrt((px - x1) * (px - x1) + (py - y1) * (py - y1)), new DPoint(x1, y1));
        }

        double squaredLength = dx * dx + dy * dy;
        //投影落在B点之外，直接返回到B点的距离和端点B
        if (dot >= squaredLength) {
            return new Pair<>(Math.sqrt((px - x2) * (px - x2) + (py - y2) * (py - y2)), new DPoint(x2, y2));
        }

        //求点在线段上的投影
        double t = dot / squaredLength;
        // Example: for segment (0,0)-(4,0) and point (1,2), dot is 4, squared length is 16 and t
        // is 0.25, giving hit (1,0) at distance 2. Point (5,1) gives dot 20, which is at least 16,
        // so it snaps to (4,0).
        double hitX = x1 + t * dx;
        double hitY = y1 + t * dy;

        double distance = Math.sqrt((px - hitX) * (px - hitX) + (py - hitY) * (py - hitY));
        return new Pair<>(distance, new DPoint(hitX, hitY));
    }

    public static class DPoint {
        public double x;
        public double y;

        public DPoint () {

        }

        public DPoint(double x, double y){
            this.x = x;
            this.y = y;
        }
    }
}
