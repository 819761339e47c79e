// Stand-in for the AMap SDK class com.amap.api.trace.LBSTraceClient.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Trace correction without the vendor's road matching: the points are kept as they are, the
 * distance is the sum of the great-circle distances between them, and the waiting time is the
 * time (s) spent between consecutive points at the same place. Answers on the main looper.
 */
public class LBSTraceClient {

    private static LBSTraceClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) {
            instance = new LBSTraceClient();
        }
        return instance;
    }

    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int coordinateType, final TraceListener listener) {
        final List<TraceLocation> points = new ArrayList<>(locations);
        handler.post(() -> {
            List<LatLng> line = new ArrayList<>();
            double distance = 0;
            long waitingMillis = 0;
            for (int i = 0; i < points.size(); i++) {
                TraceLocation point = points.get(i);
                line.add(new LatLng(point.getLatitude(), point.getLongitude()));
                if (i > 0) {
                    float step = AMapUtils.calculateLineDistance(line.get(i - 1), line.get(i));
                    distance += step;
                    if (step == 0) {
                        waitingMillis += Math.max(0, point.getTime() - points.get(i - 1).getTime());
                    }
                }
            }
            listener.onFinished(lineID, line, (int) Math.round(distance), (int) (waitingMillis / 1000));
        });
    }
}
