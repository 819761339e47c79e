/*
 * Accumulates an order's driven distance by sending collected GPS trace points in batches to the
 * AMap trace-correction service and adding the corrected length of each batch to a running total.
 * Points arrive through addTraceLocation(). Each correctTrace() call snapshots the pending points,
 * queries the service asynchronously and reports a distance to the listener. Only batches long
 * enough in point count and span are committed; their points are dropped except the last one,
 * which starts the next batch. Shorter batches stay pending and are sent again together with later
 * points. addPoint() and queryTotalDistance() only log an error in this scheme.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.utils.Logger;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 轨迹纠偏计算
 */

public class CalculateImpl implements ICalculate {

    /**
     * A batch is committed only when it holds at least this many points and its first and last
     * points are at least MIN_SEGMENT_DISTANCE metres apart in a straight line.
     */
    private static final int MIN_TRACE_POINTS = 60; //轨迹纠偏最少轨迹数
    private static final int MIN_SEGMENT_DISTANCE = 600; //最少轨迹分割距离

    private LBSTraceClient traceClient;           //轨迹服务
    private List<TraceLocation> traceLocations;   //轨迹纠偏轨迹集合
    /**
     * Sum of committed batches only, in metres; pending points are not included.
     */
    private int totalDistance;                    //累计总距离
    private int pointCount;                       //累计轨迹数
    private AnalyzeRepository analyzeRepository;
    private String orderId;

    public CalculateImpl(Context context, AnalyzeRepository repository, String id) {
        try {
            // If the client cannot be obtained, traceClient stays null and correctTrace() never
            // queries the service.
            traceClient = LBSTraceClient.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceLocations = new ArrayList<>();
        totalDistance = 0;
        pointCount = 0;
        analyzeRepository = repository;
        orderId = id;
    }

    /**
     * Straight-line distance in metres between two points.
     */
    private float calculateDistance(TraceLocation location1, TraceLocation location2) {
        return AMapUtils.calculateLineDistance(new LatLng(location1.getLatitude(), location1.getLongitude()),
                new LatLng(location2.getLatitude(), location2.getLongitude()));
    }

    /**
     * 高德坐标纠偏
     */
    @Override
    public void correctTrace(final int sequenceLineID, final ICalculateResult listener) {
        //轨迹点不足两个时直接返回当前累计距离
        if (traceLocations.size() < 2) {
            // With fewer than two pending points there is nothing to correct, so the committed
            // total is reported unchanged.
            if (listener != null) {
                listener.onDistance(sequenceLineID, totalDistance);
            }
            return;
        }

        final String fileName = UUID.randomUUID().toString();
        // Snapshot of the points collected so far. Points added by addTraceLocation() while the query
        // runs stay out of this batch, and removeAll later drops only this batch.
        final List<TraceLocation> locations = new ArrayList<>();
        locations.addAll(traceLocations);

        if (traceClient == null) {
            return;
        }
        // The callback's own lineID is ignored; the listener receives the caller's sequenceLineID
        // captured here.
        traceClient.queryProcessedTrace(0, locations, 1, new TraceListener() {
            @Override
            public void onRequestFailed(int i, String s) {
                // On failure the pending points are kept and the last committed total is reported.
                if (listener != null) {
                    listener.onDistance(sequenceLineID, totalDistance);
                }
            }

            @Override
            public void onTraceProcessing(int i, int i1, List<LatLng> list) {
            }

            @Override
            public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime) {
                // Example: with 2000 m committed and a corrected batch of 750 m, the listener
                // receives 2750 either way. totalDistance becomes 2750 only if the batch
                // qualifies; otherwise those 750 m are measured again as part of the next, longer
                // batch.
                int dis = totalDistance + distance;
                if (locations.size() >= MIN_TRACE_POINTS && calculateDistance(locations.get(0), locations.get(locations.size() - 1)) >= MIN_SEGMENT_DISTANCE) {
                    totalDistance = dis; //纠偏成功，至此阶段轨迹正确处理，进行累计当前距离
                    // The last point stays in traceLocations so the next batch starts where this
                    // one ended and the gap between batches is counted.
                    locations.remove(locations.size() - 1);
                    traceLocations.removeAll(locations);
                }
                if (listener != null) {
                    listener.onDistance(sequenceLineID, dis);
                }

            }
        });
    }

    @Override
    public void addPoint(PointEntity entity) {
        Logger.error("\u8bf7\u68c0\u67e5\u4ee3\u7801\u903b\u8f91\uff01\u8f68\u8ff9\u7ea0\u504f\u65b9\u6848\uff0c\u65e0\u9700\u8c03\u7528\u8be5\u65b9\u6cd5\uff01");
    }

    /**
     * 将采集到的轨迹点加入
     *
     * @param location 轨迹点
     */
    @Override
    public void addTraceLocation(TraceLocation location) {
        // pointCount counts every point ever added and is not reduced when committed points are
        // removed.
        pointCount++;
        traceLocations.add(location);
    }


    @Override
    public int getPointCount() {
        return pointCount;
    }

    @Override
    public int queryTotalDistance() {
        Logger.error("\u8bf7\u68c0\u67e5\u4ee3\u7801\u903b\u8f91\uff01\u8f68\u8ff9\u7ea0\u504f\u65b9\u6848\uff0c\u65e0\u9700\u8c03\u7528\u8be5\u65b9\u6cd5\uff01");
        return 0;
    }
}
