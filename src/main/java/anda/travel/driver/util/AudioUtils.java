package anda.travel.driver.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * The volume of the stream the app's voice plays on.
 */
public class AudioUtils {

    /**
     * Highest volume index of the music stream.
     */
    public static int getAudioMax(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
