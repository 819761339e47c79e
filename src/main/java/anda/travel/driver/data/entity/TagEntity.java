/*
 * A serializable record of one tag linked to a driver, with a count and audit fields, all public
 * and with no logic.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {
    public String id;
    public String tagId;
    public String tagName;
    /**
     * 标签数量
     */
    public int tagCount;
    /**
     * 司机ID
     */
    public String driverId;

    /**
     * 更新人
     */
    public String updater;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 创建时间
     */
    public long createTime;
}
