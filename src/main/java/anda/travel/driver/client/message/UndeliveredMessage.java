/*
 * Serializable record of a message awaiting delivery, holding the messageId and clientId copied
 * from its header, an absolute expiry time in milliseconds and the message itself.
 */
package anda.travel.driver.client.message;

import java.io.Serializable;

public class UndeliveredMessage implements Serializable {

    private String messageId;
    private String clientId;
    private long expireTimeMillis;

    private AndaMessage andaMessage;

    public UndeliveredMessage() {
    }

    public AndaMessage getAndaMessage() {
        return andaMessage;
    }

    public String getClientId() {
        return clientId;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setAndaMessage(AndaMessage andaMessage) {
        this.andaMessage = andaMessage;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpireTimeMillis(long expireTimeMillis) {
        this.expireTimeMillis = expireTimeMillis;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }


    /**
     * expire is a duration in milliseconds added to the current time; for example, expire 30000 at
     * a current time of 1000 gives expireTimeMillis 31000. The message must have a header, or
     * reading its ids throws NullPointerException.
     */
    public UndeliveredMessage(AndaMessage andaMessage, long expire) {
        this.messageId = andaMessage.getHeader().getMessageId();
        this.clientId = andaMessage.getHeader().getClientId();
        this.expireTimeMillis = System.currentTimeMillis() + expire;
        this.andaMessage = andaMessage;
    }

}
