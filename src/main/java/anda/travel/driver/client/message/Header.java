/*
 * Carries the routing data of one long-connection message. The three-argument constructor gives
 * each outgoing header a fresh random UUID as messageId and the current time in timeMillis. The
 * four-argument form also fills sourceId and targetId.
 */
package anda.travel.driver.client.message;

import java.io.Serializable;
import java.util.UUID;

/**
 * Header of an AndaMessage. messageType selects the body (100 heartbeat, 200 login, 300 push,
 * 301 push reply ...). Every header built here gets a new messageId.
 */
public class Header implements Serializable {

    private int messageType;
    private String messageId;
    private String appid;
    private String clientId;
    private String sourceId;
    private String targetId;
    private long timeMillis;

    /**
     * Sets nothing, so messageId stays null and timeMillis stays 0 until the setters are called.
     */
    public Header() {
    }

    /**
     * A new UUID on every call means two headers never share an id; the push reply uses that id to
     * name the push it answers.
     */
    public Header(int messageType, String appid, String clientId) {
        this.messageType = messageType;
        this.appid = appid;
        this.clientId = clientId;
        this.messageId = UUID.randomUUID().toString();
        this.timeMillis = System.currentTimeMillis();
    }

    /**
     * For messages from one user to others: the sender is also the client of the connection.
     */
    public Header(int messageType, String appid, String sourceId, String targetId) {
        // Passes sourceId as clientId, so the sender is also the connection's client, and then
        // adds sourceId and targetId.
        this(messageType, appid, sourceId);
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
