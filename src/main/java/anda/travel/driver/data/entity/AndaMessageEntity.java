/*
 * Holds one pushed message as private fields behind getters and setters. The boxed type and
 * pushTime can be null, while read is a primitive that starts false.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 长连接推送的消息（本地保存）
 */
public class AndaMessageEntity implements Serializable {

    private String id; //消息编号
    private Integer type; //消息类型
    private String typeStr; //消息类型描述
    private String title;
    private String content;
    private String report; //播报内容
    private String linkUrl; //链接
    private String orderId; //关联订单
    private Long pushTime; //推送时间
    /**
     * Primitive boolean, so a new message reads as unread until setRead(true) is called.
     */
    private boolean read; //是否已读

    /**
     * The id accessors are spelled getid and setid with a lowercase suffix; callers must use
     * exactly these names.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * May return null, and comparing it with an int through == unboxes it and throws when it is
     * null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the boxed value, so callers that unbox it must handle null when no push time was
     * set.
     */
    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
