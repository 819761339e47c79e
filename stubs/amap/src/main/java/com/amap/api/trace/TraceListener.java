// Stand-in for the AMap SDK interface com.amap.api.trace.TraceListener.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {

    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    void onFinished(int lineID, List<LatLng> linePoints, int distance, int waitingTime);
}
