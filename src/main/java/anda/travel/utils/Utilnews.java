/*
 * Holds the application context set by init; getContext throws until init has been called.
 */
package anda.travel.utils;

import android.content.Context;

/**
 * Utils初始化相关
 */
public final class Utilnews {

    private Utilnews() {
        throw new UnsupportedOperationException("Can't instantiate this class !");
    }

    /**
     * Set only by init, always to the application context rather than the passed one.
     */
    private static Context appContext;

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        throw new UnsupportedOperationException("You should invoke Utils.init(Context context) in Application !");
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

}
