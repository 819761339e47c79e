package anda.travel.driver.ALS.bean;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of a sync message (type 700) between driver and passenger. With zip set, data is the hex
 * text of the gzip bytes of the sync JSON; else it is the JSON itself.
 */
public class SyncDataBody<T> implements Body, Serializable {

    private T data;
    private String sourceId;
    private String targetId;
    private long timeMillis;
    private int type;
    private boolean zip;

    public SyncDataBody() {
    }

    public SyncDataBody(T data, String sourceId, String targetId, long timeMillis, int type, boolean zip) {
        this.data = data;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.timeMillis = timeMillis;
        this.type = type;
        this.zip = zip;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isZip() {
        return zip;
    }

    public void setZip(boolean zip) {
        this.zip = zip;
    }
}
