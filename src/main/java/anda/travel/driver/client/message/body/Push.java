/*
 * Generic in the data type, so one class serves every push whatever its details look like; only
 * operateCode is fixed as an int.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of a push (type 300): operateCode says what happened, data carries its details.
 */
public class Push<D> implements Body, Serializable {

    private int operateCode;
    private D data;

    public Push() {
    }

    public Push(int operateCode, D data) {
        this.operateCode = operateCode;
        this.data = data;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Uses data's own toString and prints null when there is no data, e.g.
        // Push{operateCode=20201, data=null}.
        return "Push{operateCode=" + operateCode + ", data=" + data + '}';
    }
}
