/*
 * Serializable bean for a configurable entry with a name, link, picture, type, status and sort
 * order, plus creation and update audit fields. Every field is private and is read or written only
 * through its paired getter and setter, which do plain assignment with no checks or conversion.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class SafeAdEntity implements Serializable {
    /**
     * warnname :
     * warnlink :
     * warnpic :
     * warntype :
     * createtime : null
     * sort : 30
     * warnstatus : 1
     * id :
     * updatetime : null
     * updater : null
     */

    private Object createTime;
    /**
     * This is a primitive int, so it never holds null and stays 0 until set; the sample above
     * shows 30.
     */
    private int sort;
    /**
     * This is typed as Object, like createTime and updater, so any value is held as given,
     * including the null shown in the sample.
     */
    private Object updateTime;
    private Object updater;
    private String warnName;
    private String warnLink;
    private String warnPic;
    private String warnType;
    /**
     * This is also a primitive int, so it defaults to 0 when never set; the sample shows 1.
     */
    private int warnStatus;
    private String id;

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdater() {
        return updater;
    }

    public void setUpdater(Object updater) {
        this.updater = updater;
    }

    public String getWarnName() {
        return warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public String getWarnLink() {
        return warnLink;
    }

    public void setWarnLink(String warnLink) {
        this.warnLink = warnLink;
    }

    public String getWarnPic() {
        return warnPic;
    }

    public void setWarnPic(String warnPic) {
        this.warnPic = warnPic;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public int getWarnStatus() {
        return warnStatus;
    }

    public void setWarnStatus(int warnStatus) {
        this.warnStatus = warnStatus;
    }

    /**
     * The accessors for id use a lowercase suffix, so callers must call getid and setid, not
     * getId.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
