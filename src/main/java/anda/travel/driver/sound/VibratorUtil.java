/*
 * Vibrates once for a whole number of seconds, converted to milliseconds, and does nothing when
 * there is no vibrator service or hardware.
 */
package anda.travel.driver.sound;

import android.content.Context;
import android.os.Vibrator;

/**
 * Vibrates the phone to draw the driver's attention.
 */
public class VibratorUtil {

    public static void vibrateSeconds(Context context, int seconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(seconds * 1000L);
        }
    }
}
