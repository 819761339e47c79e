package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 协议
 */
public class ProtocolRuleEntity implements Serializable {

    public String name;
    public String url;
    public Integer versionNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
