package anda.travel.driver.ALS;

import anda.travel.driver.ALS.bean.ALSSyncData;
import anda.travel.driver.ALS.utils.PointsUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 司乘同显: every SYNC_INTERVAL_MS between start and stop, hands the listener a sync packet with the
 * last navigation position. The route still to drive (from the point nearest the driver on) goes
 * with the next packet after the route changed or was asked for.
 */
public class SyncDataHandle {

    private static final long SYNC_INTERVAL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SyncDataInterface listener;
    private AMapNaviLocation location;
    private NaviInfo naviInfo;
    private AMapNaviPath path;
    private boolean routePending;
    private boolean running;

    private final Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(syncTask);
            sync();
            if (running) {
                handler.postDelayed(syncTask, SYNC_INTERVAL_MS);
            }
        }
    };

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(syncTask, SYNC_INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(syncTask);
    }

    public void setSyncDataInterface(SyncDataInterface listener) {
        this.listener = listener;
    }

    public void setSyncListener(SyncDataInterface listener) {
        setSyncDataInterface(listener);
    }

    public void updateLocation(AMapNaviLocation location) {
        this.location = location;
    }

    public void onLocationUpdate(AMapNaviLocation location) {
        updateLocation(location);
    }

    /**
     * A new route goes out with the next packet.
     */
    public void setNaviPath(AMapNaviPath path) {
        this.path = path;
        routePending = true;
    }

    public void onRouteChanged(AMapNaviPath path) {
        setNaviPath(path);
    }

    public void updateNaviInfo(NaviInfo naviInfo, AMapNaviPath path) {
        this.naviInfo = naviInfo;
        if (path != this.path) {
            setNaviPath(path);
        }
    }

    public void updateNaviPosition(NaviInfo naviInfo, AMapNaviPath path) {
        updateNaviInfo(naviInfo, path);
    }

    /**
     * Answers a request for the route: a packet with the route goes out now.
     */
    public void sendRoutePoints() {
        routePending = true;
        if (running) {
            syncTask.run();
        }
    }

    public void forceSync() {
        sendRoutePoints();
    }

    /**
     * Nothing is sent before the first position or without a listener.
     */
    private void sync() {
        if (listener == null || location == null || location.getCoord() == null) {
            return;
        }
        ALSSyncData data = new ALSSyncData();
        data.setLat(location.getCoord().getLatitude());
        data.setLng(location.getCoord().getLongitude());
        data.setBearing(location.getBearing());
        data.setSpeed(location.getSpeed());
        data.setLocateTime(location.getTime());
        if (routePending && path != null && path.getCoordList() != null) {
            data.setRoutePoints(remainingRoute(path.getCoordList(),
                    new LatLng(data.getLat(), data.getLng())));
            routePending = false;
        }
        listener.onSyncData(data, naviInfo);
    }

    /**
     * The route from the driver's point projected onto it, to its end.
     */
    private static List<ALSSyncData.Point> remainingRoute(List<NaviLatLng> coords, LatLng current) {
        List<LatLng> route = new ArrayList<>();
        for (NaviLatLng c : coords) {
            route.add(new LatLng(c.getLatitude(), c.getLongitude()));
        }
        List<ALSSyncData.Point> points = new ArrayList<>();
        Pair<Integer, LatLng> nearest = route.isEmpty() ? null : PointsUtils.findNearestLatLng(route, current);
        int from = 0;
        if (nearest != null) {
            points.add(new ALSSyncData.Point(nearest.second.latitude, nearest.second.longitude));
            from = nearest.first + 1;
        }
        for (int i = from; i < route.size(); i++) {
            points.add(new ALSSyncData.Point(route.get(i).latitude, route.get(i).longitude));
        }
        return points;
    }

    public interface SyncDataInterface {
        void onSyncData(ALSSyncData alsSyncData, NaviInfo naviInfo);
    }
}
