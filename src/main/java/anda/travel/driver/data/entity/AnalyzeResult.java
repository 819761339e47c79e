/*
 * LitePal record of the outcome of one analysis request, matched to it by order id, tag id and
 * timestamp. A result is built either as a success, with distances, a remove flag and segment
 * coordinates, or as a failure, with only a reason. The two field constructors fill these separate
 * sets of fields and leave the rest null or at their defaults.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AnalyzeResult extends DataSupport implements Serializable{

    private String orderId;
    private String tagId;
    private Long timeStamp;
    /**
     * The three distance fields are boxed Integers, so a failure result leaves all of them null,
     * and unboxing them unchecked throws.
     */
    private Integer segmentDistance;
    private Integer previousDistance;
    private Integer totalDistance;
    /**
     * Primitive flag, so it reads false whenever it was never set, including on every failure
     * result.
     */
    private boolean removeAction;
    /**
     * Starts as an empty list, so results from the no-argument and failure constructors return a
     * non-null list. Only the full constructor or setSegmentList can put null here.
     */
    private List<AnalyzeLatLng> segmentList = new ArrayList<>();
    private String failReason; // 失败原因

    public String getFailReason() {
        return failReason;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getPreviousDistance() {
        return previousDistance;
    }

    public Integer getSegmentDistance() {
        return segmentDistance;
    }

    public List<AnalyzeLatLng> getSegmentList() {
        return segmentList;
    }

    public String getTagId() {
        return tagId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getTotalDistance() {
        return totalDistance;
    }

    public boolean isRemoveAction() {
        return removeAction;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPreviousDistance(Integer previousDistance) {
        this.previousDistance = previousDistance;
    }

    public void setRemoveAction(boolean removeAction) {
        this.removeAction = removeAction;
    }

    public void setSegmentDistance(Integer segmentDistance) {
        this.segmentDistance = segmentDistance;
    }

    public void setSegmentList(List<AnalyzeLatLng> segmentList) {
        this.segmentList = segmentList;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalDistance(Integer totalDistance) {
        this.totalDistance = totalDistance;
    }

    public AnalyzeResult() {
        super();
    }

    /**
     * Success form: fills every field except failReason, which stays null.
     */
    public AnalyzeResult(String orderId, String tagId, Long timeStamp, Integer segmentDistance, Integer previousDistance, Integer totalDistance, boolean removeAction, List<AnalyzeLatLng> segmentList) {
        super();
        this.orderId = orderId;
        this.tagId = tagId;
        this.timeStamp = timeStamp;
        this.segmentDistance = segmentDistance;
        this.previousDistance = previousDistance;
        this.totalDistance = totalDistance;
        this.removeAction = removeAction;
        this.segmentList = segmentList;
    }

    /**
     * Failure form: records the ids, the timestamp and the reason; distances stay null,
     * removeAction stays false and segmentList stays empty.
     */
    public AnalyzeResult(String orderId, String tagId, Long timeStamp, String failReason) {
        super();
        this.orderId = orderId;
        this.tagId = tagId;
        this.timeStamp = timeStamp;
        this.failReason = failReason;
    }
}
