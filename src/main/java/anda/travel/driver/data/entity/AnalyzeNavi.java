/*
 * LitePal record of one navigation result for an order. It holds the order id and status, a method
 * label, a timestamp in both numeric and text form, and an int result. Each field has a getter and
 * a setter, and the two field constructors fill different subsets of the fields.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 导航结果
 */
public class AnalyzeNavi extends DataSupport implements Serializable{
    private String orderId;
    private String orderStatus;
    private String methodStr;
    /**
     * timeStamp and timeStr are set separately, and nothing in this class keeps them in step.
     */
    private long timeStamp;
    private int result;
    private String timeStr;

    public AnalyzeNavi() {
    }

    public String getMethodStr() {
        return methodStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setMethodStr(String methodStr) {
        this.methodStr = methodStr;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public String toString() {
        // The text shows only the order id, timestamp and result, and labels the id as orderid;
        // status, method and timeStr are left out.
        return "AnalyzeNavi{" +
                "orderid='" + orderId + '\'' +
                ", timeStamp=" + timeStamp +
                ", result=" + result +
                '}';
    }

    /**
     * result is not a parameter, so it stays 0 until setResult is called.
     */
    public AnalyzeNavi(String orderId, String orderStatus, String methodStr, long timeStamp, String timeStr) {
        super();
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.methodStr = methodStr;
        this.timeStamp = timeStamp;
        this.timeStr = timeStr;
    }

    /**
     * Fills only the order id, the timestamp and the result; orderStatus, methodStr and timeStr
     * stay null.
     */
    public AnalyzeNavi(String orderId, long timeStamp,double originlat,double originlng,double destlat,double destlng,
                       int result) {
        super();
        this.orderId = orderId;
        this.timeStamp = timeStamp;
        this.result = result;
    }
}
