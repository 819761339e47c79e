package anda.travel.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the app is in front and the screen is on.
 */
public final class BackgroundUtil {

    /**
     * App status reported with each location upload.
     */
    public static final int STATUS_FOREGROUND = 1;
    public static final int STATUS_BACKGROUND = 2;
    public static final int STATUS_SCREEN_OFF = 3;

    private BackgroundUtil() {
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /**
     * True when none of the app's activities is started, as tracked by {@link AppManager}.
     */
    public static boolean isAppBackground(Context context) {
        return !AppManager.getInstance().isForeground();
    }

    /**
     * {@link #STATUS_SCREEN_OFF} when the screen is off, else {@link #STATUS_BACKGROUND} or
     * {@link #STATUS_FOREGROUND}.
     */
    public static int getAppStatus(Context context) {
        if (!isScreenOn(context)) {
            return STATUS_SCREEN_OFF;
        }
        return isAppBackground(context) ? STATUS_BACKGROUND : STATUS_FOREGROUND;
    }
}
