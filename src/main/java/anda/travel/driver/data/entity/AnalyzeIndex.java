/*
 * LitePal record that ties an order id to a trip distance, so each order's mileage can be saved
 * and read back through DataSupport.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 存储里程数，订单id
 */
public class AnalyzeIndex extends DataSupport implements Serializable{

    private String orderid;
    /**
     * Boxed Integer, so a record built from only an order id keeps a null distance rather than 0.
     */
    private Integer tripDistance;

    /**
     * No-argument constructor, which LitePal uses to create records before it fills their fields.
     */
    public AnalyzeIndex() {
        super();
    }

    public String getOrderid() {
        return orderid;
    }

    public Integer getTripDistance() {
        return tripDistance;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setTripDistance(Integer tripDistance) {
        this.tripDistance = tripDistance;
    }

    public AnalyzeIndex(String orderid) {
        super();
        this.orderid = orderid;
    }

    public AnalyzeIndex(String orderid, Integer tripDistance) {
        super();
        this.orderid = orderid;
        this.tripDistance = tripDistance;
    }
}
