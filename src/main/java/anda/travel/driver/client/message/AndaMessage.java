package anda.travel.driver.client.message;

import java.io.Serializable;

/**
 * One message of the long connection: a header that names the message type and a body whose
 * class depends on that type. It travels as the JSON of this object.
 */
public class AndaMessage<B> implements Serializable {

    private Header header;
    private B body;

    public AndaMessage() {
    }

    public AndaMessage(Header header, B body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public B getBody() {
        return body;
    }

    public void setBody(B body) {
        this.body = body;
    }
}
