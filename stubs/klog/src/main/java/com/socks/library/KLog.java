// Stand-in for KLog (com.socks.library, not served): the members the app calls, logging through android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * Error message.
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Debug message.
     */
    public static void h(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * JSON text, logged as it is.
     */
    public static void s(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    /**
     * Message under the caller's tag.
     */
    public static void f(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Message built from a format and its arguments, as String.format does.
     */
    public static void B(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
