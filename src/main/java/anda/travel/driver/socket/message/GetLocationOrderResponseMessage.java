/*
 * Holds the body of the answer to a request for an order's last uploaded position: the order id,
 * that point, the mileage so far and the total fare. Every field is a boxed type, so any value the
 * answer leaves out reads null. Callers must check it before unboxing or doing arithmetic. Getters
 * and setters store and return values as given, with no checks.
 */
package anda.travel.driver.socket.message;

import java.io.Serializable;

/**
 * Body of the answer (type 401) to a request for the last position uploaded for an order.
 */
public class GetLocationOrderResponseMessage implements Serializable {

    private String orderid;
    private Double lat;
    private Double lng;
    private Double mileage;
    private Double totalFare;

    public GetLocationOrderResponseMessage() {
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }
}
