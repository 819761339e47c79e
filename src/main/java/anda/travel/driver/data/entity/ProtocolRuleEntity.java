/*
 * Serializable protocol entry with a name, url and nullable version number; getters expose the url
 * and version.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 协议
 */
public class ProtocolRuleEntity implements Serializable {

    public String name;
    public String url;
    public Integer versionNo;

    public String getUrl() {
        return url;
    }

    public Integer getVersionNo() {
        return versionNo;
    }
}
