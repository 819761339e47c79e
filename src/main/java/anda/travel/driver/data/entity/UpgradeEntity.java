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
    public String version;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getUpdTitle() {
        return updTitle;
    }

    public void setUpdTitle(String updTitle) {
        this.updTitle = updTitle;
    }

    public String getUpdContent() {
        return updContent;
    }

    public void setUpdContent(String updContent) {
        this.updContent = updContent;
    }

    public String getUpdUrl() {
        return updUrl;
    }

    public void setUpdUrl(String updUrl) {
        this.updUrl = updUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
