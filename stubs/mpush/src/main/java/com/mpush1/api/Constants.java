// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): shared constants.
package com.mpush1.api;

import java.nio.charset.Charset;

public final class Constants {

    /** Charset of every text the client sends or receives. */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Constants() {
    }
}
