/*
 * LitePal record that links an order id to one AnalyzePoint of its track, so track points can be
 * stored one row per point per order.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 轨迹点数据保存
 */
public class AnalyzePointIndex extends DataSupport implements Serializable{
    private String orderId;
    private AnalyzePoint point;

    public AnalyzePointIndex() {
    }

    public String getOrderId() {
        return orderId;
    }

    public AnalyzePoint getPoint() {
        return point;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoint(AnalyzePoint point) {
        this.point = point;
    }

    /**
     * Sets only the order id; point stays null until setPoint is called.
     */
    public AnalyzePointIndex(String orderId) {
        super();
        this.orderId = orderId;
    }

    public AnalyzePointIndex(String orderId, AnalyzePoint point) {
        super();
        this.orderId = orderId;
        this.point = point;
    }
}
