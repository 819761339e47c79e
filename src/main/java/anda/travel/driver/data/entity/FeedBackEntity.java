/*
 * Feedback item with title, content, reply text and a creation time that may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class FeedBackEntity implements Serializable {

    public String id;
    public String title;
    public String content;
    public String replyContent;
    public Long createTime;
}
