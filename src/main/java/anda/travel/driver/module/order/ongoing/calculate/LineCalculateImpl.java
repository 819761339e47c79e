/*
 * Computes an order's distance by summing straight-line gaps between successive accepted location
 * points. Along the way it annotates each incoming PointEntity with its duration, distance, speed,
 * running total, order id and validity. Each point is compared with the last accepted one. A point
 * implying 37 m/s or more is marked invalid and not added, so the next point is measured from the
 * last good one. queryTotalDistance() returns the sum truncated to whole metres.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.utils.Logger;

import com.amap.api.maps.AMapUtils;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 两点直线距离累加
 */

public class LineCalculateImpl implements ICalculate {

    //相邻点的时间差大于该时间，须计算两点间距离
    private static final int MIN_INTERVAL_MS = 1 * 60 * 1000;
    //最大速度(m/s)，超过认为是点漂移
    private static final float MAX_SPEED = 37;
    /**
     * A point's accuracy must be below this to be accepted when no earlier valid point exists;
     * once one exists, validity is set by the time and speed checks instead.
     */
    private static final float MAX_ACCURACY = 100;
    private float totalDistance;
    private PointEntity lastValidPoint;
    private List<PointEntity> points;
    private AnalyzeRepository analyzeRepository;
    private String orderId;
    private int pointCount;

    public LineCalculateImpl(AnalyzeRepository repository, String id) {
        analyzeRepository = repository;
        orderId = id;
        points = new ArrayList<>();
    }

    @Override
    public void correctTrace(int id, ICalculateResult listener) {
        Logger.error("\u8bf7\u68c0\u67e5\u4ee3\u7801\u903b\u8f91\uff01\u4e24\u70b9\u8ddd\u79bb\u7d2f\u52a0\u65b9\u6848\uff0c\u65e0\u9700\u8c03\u7528\u8be5\u65b9\u6cd5\uff01");
    }

    @Override
    public void addPoint(PointEntity current) {
        points.add(current);
        pointCount++;
        boolean valid = false;
        if (current.getAccuracy() < MAX_ACCURACY) {
            valid = true;
        }

        if (lastValidPoint != null) {
            // Loctime differences are treated as milliseconds; a zero or negative gap marks the
            // point invalid and skips the distance step.
            long timeStamp = current.getLoctime() - lastValidPoint.getLoctime();//时间差
            current.setDuration(timeStamp);
            valid = timeStamp > 0;

            if (valid) {
                float distance = AMapUtils.calculateLineDistance(lastValidPoint.getLatLng(),
                        current.getLatLng());//两个坐标点的距离(单位：m)
                // Example: 500 m in 20000 ms gives 25 m/s, which is accepted; 800 m in the same
                // time gives 40 m/s, which is rejected as drift.
                float speed = distance * 1000 / timeStamp; //计算速度(m/s)

                if (speed < MAX_SPEED) { //速度达到37m/s及以上视为点漂移
                    valid = true;
                } else {
                    valid = false;
                }

                //判断是否是正常大小的点漂移，有些偏离轨道的点相邻之间是正常的
                if (valid) {
                    // For gaps of a minute or more, the previous point's speed times the gap gives
                    // a second estimate, which can stretch the straight line by up to 20% but
                    // never shortens it. Example: 1000 m over 120000 ms at a previous 10 m/s gives
                    // 1200 m, equal to the cap, so 1200 m is added.
                    if (timeStamp >= MIN_INTERVAL_MS && lastValidPoint.getAvgSpeed() != null) { //相邻点的时间差不小于一分钟，先算出均速，再计算距离

                        float distance2 = lastValidPoint.getAvgSpeed() * timeStamp / 1000f;
                        float maxDistance = distance * 1.20f;  //这里是允许误差范围
                        if (distance2 > maxDistance) {
                            distance = maxDistance;
                        } else if (!(distance2 < distance)) {
                            distance = distance2;
                        }

                    }

                    // 累加有效距离
                    totalDistance += distance;
                }

                // Rejected points still get their distance, speed and the unchanged total
                // recorded, but they are not used as the next reference.
                current.setDistance(distance);
                current.setAvgSpeed(speed);
                current.setTotalDistance(totalDistance);
            }
        }

        if (valid) {
            lastValidPoint = current;
        }
        // Id and validity are set on every point, including the first point and those skipped by
        // the time check.
        current.setid(orderId);
        current.setValid(valid);

    }

    @Override
    public void addTraceLocation(TraceLocation location) {
        Logger.error("\u8bf7\u68c0\u67e5\u4ee3\u7801\u903b\u8f91\uff01\u4e24\u70b9\u8ddd\u79bb\u7d2f\u52a0\u65b9\u6848\uff0c\u65e0\u9700\u8c03\u7528\u8be5\u65b9\u6cd5\uff01");
    }

    @Override
    public int getPointCount() {
        return pointCount;
    }

    @Override
    public int queryTotalDistance() {
        return (int) totalDistance;
    }
}
