/*
 * Sets the music stream to a stored size when the "volume_type" preference is on, otherwise leaves
 * the system volume unchanged.
 */
package anda.travel.driver.util;

import anda.travel.utils.SP;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {
    public static void setVolume(Context context) {
        SP sharedPrefs=SP.getInstance(context);
        if (sharedPrefs.getBoolean("volume_type")) {
            int i = sharedPrefs.getInt("immobilization_volume_size");
            // Example: with a stream maximum of 15, a stored 0 gives 15, and a stored 7 gives 7.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // a stored size of 0 means the maximum volume
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (i == 0) ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : i, 0);
        }
    }
}
