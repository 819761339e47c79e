// Stand-in for the AMap SDK class com.amap.api.navi.AMapNavi.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation without a road network: a drive route is the straight line from the start through
 * the way points to the end, its length the great-circle distance and its time that length at
 * the travel speed (system property {@code amap.navi.speed} in km/h, 60 when unset). startNavi
 * moves along the route at that speed, reporting the position and what is left every second, and
 * the arrival at the end. Callbacks run on the main looper.
 */
public class AMapNavi {

    private static final long TICK_MS = 1000;
    private static final int ERROR_INVALID_POINTS = 1;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath naviPath;
    private int routeId;
    private double travelled;
    private boolean navigating;

    private final Runnable naviTick = new Runnable() {
        @Override
        public void run() {
            if (!navigating) {
                return;
            }
            reportProgress();
            if (travelled >= naviPath.getAllLength()) {
                navigating = false;
                for (AMapNaviListener listener : listeners()) {
                    listener.onArriveDestination();
                }
                return;
            }
            travelled = Math.min(naviPath.getAllLength(), travelled + speed() * TICK_MS / 1000.0);
            handler.postDelayed(this, TICK_MS);
        }
    };

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (!NaviSetting.isPrivacyAgreed(context)) {
            throw new AMapException("privacy notice not shown or not agreed");
        }
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** The engine needs no loading, so a new listener is told at once that it is ready. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * The strategy argument is ignored here, unlike in the AMap SDK, where it selects the route
     * preferences, such as avoiding congestion or highways.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final List<NaviLatLng> points = new ArrayList<>();
        if (from != null && !from.isEmpty()) {
            points.add(from.get(0));
        }
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        if (to != null && !to.isEmpty()) {
            points.add(to.get(0));
        }
        boolean valid = from != null && !from.isEmpty() && to != null && !to.isEmpty();
        for (NaviLatLng point : points) {
            valid &= point != null && point.getLatitude() != 0 && point.getLongitude() != 0;
        }
        if (!valid) {
            handler.post(() -> {
                for (AMapNaviListener listener : listeners()) {
                    listener.onCalculateRouteFailure(ERROR_INVALID_POINTS);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult(ERROR_INVALID_POINTS));
                }
            });
            return false;
        }
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += distance(points.get(i - 1), points.get(i));
        }
        stopNavi();
        naviPath = new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / speed()));
        final int[] routeIds = {++routeId};
        handler.post(() -> {
            for (AMapNaviListener listener : listeners()) {
                listener.onCalculateRouteSuccess(routeIds);
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /** Starts (or restarts) from the beginning of the calculated route; false without one. */
    public boolean startNavi(final int naviType) {
        if (naviPath == null) {
            return false;
        }
        handler.removeCallbacks(naviTick);
        travelled = 0;
        navigating = true;
        for (AMapNaviListener listener : listeners()) {
            // naviType is only passed on to the listeners here, and the simulated drive below runs
            // for any value; the AMap SDK instead follows the device's GPS for NaviType.GPS and
            // simulates the drive only for NaviType.EMULATOR.
            listener.onStartNavi(naviType);
        }
        handler.post(naviTick);
        return true;
    }

    public void stopNavi() {
        navigating = false;
        handler.removeCallbacks(naviTick);
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        naviPath = null;
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }

    private List<AMapNaviListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Travel speed in metres per second. */
    private static double speed() {
        double kmh = 60;
        String value = System.getProperty("amap.navi.speed");
        if (value != null) {
            try {
                kmh = Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                // an unreadable property keeps the default
            }
        }
        return Math.max(kmh, 1) / 3.6;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** Reports the point reached after {@link #travelled} metres and what is left after it. */
    private void reportProgress() {
        List<NaviLatLng> points = naviPath.getCoordList();
        NaviLatLng position = points.get(points.size() - 1);
        NaviLatLng next = position;
        NaviLatLng previous = points.size() > 1 ? points.get(points.size() - 2) : position;
        double left = travelled;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            double segment = distance(a, b);
            if (left < segment) {
                double f = left / segment;
                position = new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
                previous = a;
                next = b;
                break;
            }
            left -= segment;
        }
        float bearing = bearing(previous, next);
        float speed = travelled < naviPath.getAllLength() ? (float) speed() : 0f;
        AMapNaviLocation location = new AMapNaviLocation(position, bearing, speed, System.currentTimeMillis());
        int remaining = (int) Math.round(Math.max(0, naviPath.getAllLength() - travelled));
        NaviInfo info = new NaviInfo(remaining, (int) Math.round(remaining / speed()));
        for (AMapNaviListener listener : listeners()) {
            listener.onLocationChange(location);
            listener.onNaviInfoUpdate(info);
        }
    }

    /** Initial great-circle bearing from a to b, in degrees from north [0, 360). */
    private static float bearing(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
