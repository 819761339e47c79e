/*
 * Complaint tag; the one-argument constructor sets only tagName and leaves id null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 投诉标签
 */
public class ComplainEntity implements Serializable {

    public String id;
    public String tagName; //标签内容

    public ComplainEntity() {
    }

    public ComplainEntity(String tagName) {
        this.tagName = tagName;
    }
}
