package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of the receipt for a push (type 301): pushId is the messageId of the push's header.
 */
public class RespPush implements Body, Serializable {

    private String pushId;

    public RespPush() {
    }

    public RespPush(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
