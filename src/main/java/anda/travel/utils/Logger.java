/*
 * Wraps android.util.Log with one static threshold: a call logs only when the current level is at
 * or below that call's priority, from verbose 2 up to error 6. LEVEL_ALL (0) lets every call
 * through, and LEVEL_OFF (7) blocks all of them because the highest check compares against 6. The
 * plain and Number variants pass TAG to the tagged methods. Null or empty messages are never
 * written.
 */
package anda.travel.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 打印日志内容
 */
public class Logger {
    private static int LEVEL_VERBOSE = 2;
    private static int LEVEL_DEBUG = 3;
    private static int LEVEL_INFO = 4;
    private static int LEVEL_WARN = 5;
    private static int LEVEL_ERROR = 6;
    private static final int LEVEL_ALL = 0;
    private static final int LEVEL_OFF = 7;
    /**
     * Read by every logging method and changed only by setDebugEnabled or setLogLevel; it starts
     * at LEVEL_ALL.
     */
    private static int level = LEVEL_ALL;
    public static final String TAG = "Logger";
    public static String tagPrefix;

    /**
     * 打印数字
     * @param num
     */
    public static void debugNumber(Number num) {
        // The prefix makes the message non-empty, so even a null number is logged, as "Number is
        // :null".
        debugTagged(TAG, "Number is :" + num);
    }

    public static void debug(String message){
        debugTagged(TAG, message);
    }

    public static void debugTagged(String tag,String message){
        if(level <= LEVEL_DEBUG) {
            if (!TextUtils.isEmpty(message)) {
                Log.d(tag, message);
            }
        }
    }

    /**
     * 打印数字
     * @param num
     */
    public static void errorNumber(final Number num) {
        errorTagged(TAG, "Number is :" + num);
    }

    public static void error(final String message) {
        errorTagged(TAG, message);
    }

    public static void errorTagged(String tag, final String message) {
        if (level <= LEVEL_ERROR) {
            if (!TextUtils.isEmpty(message)) {
                Log.e(tag, message);
            }
        }
    }

    public static void errorWithThrowable(String tag, Throwable throwable) {
        if (level <= LEVEL_ERROR) {
            if (throwable != null) {
                // Only the localized message is written, not the stack trace. String.valueOf turns
                // a null message into "null", so Log.e always receives text.
                Log.e(tag, String.valueOf(throwable.getLocalizedMessage()));
            }
        }
    }

    public static void errorThrowable(Throwable throwable){
        errorWithThrowable(TAG, throwable);
    }

    /**
     * 打印数字
     */
    public static void infoNumber(Number num) {
        infoTagged(TAG, "Number is :" + num);
    }

    public static void info(final String message) {
        infoTagged(TAG, message);
    }

    public static void infoTagged(String tag, final String message) {
        if(level <= LEVEL_INFO) {
            if(!TextUtils.isEmpty(message)){
                Log.i(tag, message);
            }
        }
    }

    /**
     * 初始化参数
     *
     * @param enable
     */
    public static void setDebugEnabled(boolean enable) {
        if (enable)
            level = LEVEL_ALL;
        else
            level = LEVEL_OFF;
    }

    /**
     * LogLevel
     * Verbose = 2,Debug = 3, Info = 4,Warn = 5, Error = 6,
     */
    public static void setLogLevel(int logLevel) {
        // Any int is accepted. For example, 5 keeps warn and error output and suppresses debug,
        // info and verbose.
        level = logLevel;
    }

    public static void verboseNumber(Number num) {
        verboseTagged(TAG, "Number is :" + num);
    }

    public static void verbose(final String message) {
        verboseTagged(TAG, message);
    }

    public static void verboseTagged(String tag, final String message) {
        if (level <= LEVEL_VERBOSE) {
            if(!TextUtils.isEmpty(message)){
                Log.v(tag, message);
            }
        }
    }

    /**
     * 打印数字
     */
    public static void warnNumber(Number num) {
        warnTagged(TAG, "Number is :" + num);
    }

    public static void warn(final String message) {
        warnTagged(TAG, message);
    }

    public static void warnTagged(String tag, final String message) {
        if (level <= LEVEL_WARN) {
            if (!TextUtils.isEmpty(message)) {
                Log.w(tag, message);
            }
        }
    }
}
