// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): stream helpers.
package com.mpush1.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {

    private IOUtils() {
    }

    /** Closes quietly; null is allowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that cannot close
        }
    }
}
