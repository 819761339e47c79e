// Stand-in for the AMap SDK class com.amap.api.location.AMapLocationClient.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client without a device: it reports the position that the run has set, either with
 * {@link #setCurrentPosition} (tests) or with the system property {@code amap.location}
 * ("latitude,longitude", e.g. -Damap.location=24.48,118.09). With neither set, each fix comes back
 * failed (error code, no coordinates). Fixes are delivered on the main looper, the first right
 * after startLocation and then every option interval until stopLocation.
 * As with the real SDK, the client cannot be created before the privacy notice has been shown
 * and agreed to (updatePrivacyShow / updatePrivacyAgree, kept in the app's preferences).
 */
public class AMapLocationClient {

    private static final String PROVIDER = "manual";
    private static final int ERROR_NO_POSITION = 1;
    private static final String PRIVACY_PREFS = "amap_location_privacy";

    /**
     * Fix times run on the elapsed-time clock that also paces the deliveries (under Robolectric
     * its virtual clock), starting from the wall time at which this class was loaded.
     */
    private static final long WALL_BASE = System.currentTimeMillis();
    private static final long ELAPSED_BASE = SystemClock.elapsedRealtime();

    private static volatile double[] currentPosition;
    private static volatile AMapLocation lastLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE);
        if (!prefs.getBoolean("show", false) || !prefs.getBoolean("agree", false)) {
            throw new Exception("privacy notice not shown or not agreed");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("show", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree).apply();
    }

    /**
     * Sets the position that every client reports from its next fix on (the run's position
     * source; it takes precedence over the amap.location property).
     */
    public static void setCurrentPosition(double latitude, double longitude) {
        currentPosition = new double[]{latitude, longitude};
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locateTask);
        started = true;
        handler.post(locateTask);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The last successful fix of any client in this process, or null. */
    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private static double[] position() {
        if (currentPosition != null) {
            return currentPosition;
        }
        String value = System.getProperty("amap.location");
        if (value != null) {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException ignored) {
                    // an unreadable property counts as no position
                }
            }
        }
        return null;
    }

    /**
     * Builds the fix for the current position. Speed and bearing are those of the move from the
     * previous fix, when there was one and time has passed.
     */
    private static synchronized AMapLocation locate() {
        double[] position = position();
        if (position == null) {
            return new AMapLocation(PROVIDER, ERROR_NO_POSITION, "no position set");
        }
        AMapLocation location = new AMapLocation(PROVIDER);
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        location.setTime(WALL_BASE + SystemClock.elapsedRealtime() - ELAPSED_BASE);
        AMapLocation previous = lastLocation;
        if (previous != null) {
            long millis = location.getTime() - previous.getTime();
            float distance = previous.distanceTo(location);
            if (millis > 0 && distance > 0) {
                location.setSpeed(distance * 1000f / millis);
                location.setBearing(previous.bearingTo(location));
            } else {
                location.setBearing(previous.getBearing());
            }
        }
        lastLocation = location;
        return location;
    }
}
