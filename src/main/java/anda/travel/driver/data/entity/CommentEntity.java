/*
 * Passenger comment with id, creation time, text and a score that may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 乘客评价
 */
public class CommentEntity implements Serializable {

    public String id;
    public long createTime;
    public String content;
    public Integer score;
}
