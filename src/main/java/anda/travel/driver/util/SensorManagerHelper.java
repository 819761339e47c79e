/*
 * Turns accelerometer readings into shake callbacks: startListen registers this object with the
 * sensor service, readings are sampled at most once per 50 ms, and the change since the previous
 * sampled reading becomes a speed. A speed at or above the threshold fires the listener, but no
 * more than once per second. The last values and times are fields kept between readings, so one
 * instance is started with startListen and released with stop.
 */
package anda.travel.driver.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake of the phone: a change of acceleration above a threshold, at most once per
 * interval.
 */
public class SensorManagerHelper implements SensorEventListener {

    /**
     * Speed of change (in units per 10 ms squared summed) that counts as a shake.
     */
    private static final int SPEED_SHRESHOLD = 3000;
    /**
     * Readings closer than this many milliseconds to the last sampled one are dropped, which also
     * keeps interval above zero in the division below.
     */
    private static final int UPTATE_INTERVAL_TIME = 50;
    private static final long SHAKE_GAP_MS = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;
    private long lastShakeTime;

    public interface OnShakeListener {
        void onShake();
    }

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    /**
     * Starts listening to the accelerometer; a device without one reports nothing.
     */
    public void startListen() {
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        if (interval < UPTATE_INTERVAL_TIME) return;
        lastUpdateTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Length of the change vector divided by the elapsed milliseconds, times 10000. Example: a
        // change of length 15 over 50 ms gives 15 / 50 × 10000 = 3000, exactly the threshold, so
        // it counts as a shake.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        // The second test keeps callbacks at least SHAKE_GAP_MS apart even while shaking goes on;
        // lastShakeTime is updated even when no listener is set.
        if (speed >= SPEED_SHRESHOLD && now - lastShakeTime > SHAKE_GAP_MS) {
            lastShakeTime = now;
            if (onShakeListener != null) onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
