/*
 * Logger implementation for the MPush client that routes d, i, w and e calls to Android Log under
 * the tag MPUSH, formatting each message with String.format.
 */
package anda.travel.driver.client.mpush;

import android.util.Log;

import com.mpush1.api.Logger;

public final class MPushLog implements Logger {
    /**
     * Off by default, so nothing is logged until enable(true) is called; the format string is not
     * evaluated while disabled.
     */
    private boolean enable = false;
    public static final String sTag = "MPUSH";

    @Override
    public void d(String format, Object... args) {
        if (this.enable) {
            Log.d(sTag, String.format(format, args));
        }
    }

    @Override
    public void e(Throwable throwable, String format, Object... args) {
        if (this.enable) {
            Log.e(sTag, String.format(format, args),throwable);
        }
    }

    @Override
    public void enable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void i(String format, Object... args) {
        if (this.enable) {
            Log.i(sTag, String.format(format, args));
        }
    }

    @Override
    public void w(String format, Object... args) {
        if (this.enable) {
            Log.w(sTag, String.format(format, args));
        }
    }
}
