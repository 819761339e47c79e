/*
 * Serializable upgrade info: update and used flags, title, content, download url, file size in
 * bytes and a version string.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 升级信息
 */
public class UpgradeEntity implements Serializable {

    public boolean update;
    public boolean used;
    public String updTitle;
    public String updContent;
    public String updUrl;
    /** Size in bytes of the file at updUrl. */
    public int updSize;
    /**
     * Version kept as text; nothing here compares or parses it.
     */
    public String version;

    /**
     * Getters cover the flags and texts only; updSize and version are read through the public
     * fields.
     */
    public boolean isUpdate() {
        return update;
    }

    public boolean isUsed() {
        return used;
    }

    public String getUpdTitle() {
        return updTitle;
    }

    public String getUpdContent() {
        return updContent;
    }

    public String getUpdUrl() {
        return updUrl;
    }
}
