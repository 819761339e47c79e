/*
 * Holds the data of the push that answers a location upload during an order: the order id, the
 * running total fare and an error code. All three are boxed. So any value the push leaves out
 * reads null and needs a check before use.
 */
package anda.travel.driver.socket.message;

import java.io.Serializable;

/**
 * Data of the push that answers a location upload during an order (operate code 30302).
 */
public class UploadLocationResponseMessage implements Serializable {

    private String orderId;
    private Double totalFare;
    private Integer errorCode;

    public UploadLocationResponseMessage() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
