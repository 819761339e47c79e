// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): the content of one push to the server.
package com.mpush1.api.push;

public class PushContext {

    private final byte[] content;

    public PushContext(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
