/*
 * LitePal record of one mileage analysis request for an order. It is identified by a tag id and a
 * timestamp, and it carries the track points sent with it.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AnalyzeRequest extends DataSupport implements Serializable{

    private String orderId;
    private String tagId;
    /**
     * Boxed Long, so a request built with the no-argument constructor has a null timestamp, and
     * unboxing it unchecked throws.
     */
    private Long timeStamp;
    /**
     * Starts as an empty list, so a default-built request never returns null from getPointList.
     * The setter and the full constructor can still store null here.
     */
    private List<AnalyzePoint> pointList = new ArrayList<>();

    public AnalyzeRequest() {
    }

    public String getOrderId() {
        return orderId;
    }

    public List<AnalyzePoint> getPointList() {
        return pointList;
    }

    public String getTagId() {
        return tagId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPointList(List<AnalyzePoint> pointList) {
        this.pointList = pointList;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public AnalyzeRequest(String orderId, String tagId, Long timeStamp, List<AnalyzePoint> pointList) {
        super();
        this.orderId = orderId;
        this.tagId = tagId;
        this.timeStamp = timeStamp;
        // Stores the caller's list reference as it is, so later changes the caller makes to that
        // list show through getPointList.
        this.pointList = pointList;
    }
}
