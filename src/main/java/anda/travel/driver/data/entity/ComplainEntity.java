package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 投诉标签
 */
public class ComplainEntity implements Serializable {

    public String id;
    public String tagName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
