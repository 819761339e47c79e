/*
 * On each volume-changed broadcast, reads the current music stream volume from AudioManager and
 * stores it through UserRepository. The repository is injected the first time it is needed.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import javax.inject.Inject;

/**
 * Keeps the stored system volume in step when the user changes the music volume with the keys.
 */
public class SystemVolumeRceiver extends BroadcastReceiver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    @Inject
    UserRepository mUserRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        // The field starts out null, so it is filled from AppComponent on the first matching
        // broadcast and reused on later ones.
        if (mUserRepository == null) {
            Application.getAppComponent().injectSystemVolumeRceiver(this);
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // If getSystemService returns null, nothing is stored.
        if (audioManager != null) {
            mUserRepository.setSystemVolumeSize(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
