package anda.travel.driver.sound;

import anda.travel.utils.Utils;

import android.media.MediaPlayer;

/**
 * Plays the app's recorded voice prompts (res/raw), one at a time: a new prompt stops the one
 * playing.
 */
public class SoundUtils {

    private static final SoundUtils INSTANCE = new SoundUtils();

    private MediaPlayer player;

    private SoundUtils() {
    }

    public static SoundUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void play(int rawId) {
        stop();
        MediaPlayer mp = MediaPlayer.create(Utils.getContext(), rawId);
        if (mp == null) return;
        mp.setOnCompletionListener(done -> release(done));
        player = mp;
        mp.start();
    }

    public synchronized void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not started or already stopped
            }
            mp.release();
        }
    }

    private synchronized void release(MediaPlayer mp) {
        if (player == mp) {
            player = null;
        }
        mp.release();
    }
}
