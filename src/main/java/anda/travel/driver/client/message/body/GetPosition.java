/*
 * Holds the request type and the id of the order whose last uploaded position is wanted, and is
 * sent as JSON.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of the request for the last position uploaded for an order (type 400).
 */
public class GetPosition implements Body, Serializable {

    private int type;
    private String orderId;

    public GetPosition() {
    }

    public GetPosition(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
