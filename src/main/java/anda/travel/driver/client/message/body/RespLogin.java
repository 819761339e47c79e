/*
 * Holds the server's answer to a login; only errCode -1001 is acted on, which raises a
 * SocketEvent(3).
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of the answer to a login (type 201). errCode -1001 means the driver logged in elsewhere.
 */
public class RespLogin implements Body, Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays 0 when the answer carries no errCode, and with the two-argument constructor, so only
     * an explicit -1001 triggers the event.
     */
    private int errCode;

    public RespLogin() {
    }

    public RespLogin(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
