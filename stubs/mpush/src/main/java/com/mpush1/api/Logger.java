// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): the logger the client writes to.
package com.mpush1.api;

public interface Logger {

    void enable(boolean enable);

    void d(String format, Object... args);

    void i(String format, Object... args);

    void w(String format, Object... args);

    void e(Throwable throwable, String format, Object... args);
}
