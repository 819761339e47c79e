/*
 * Serializable description of one airport or rail site paired with a sending site, each with an id
 * and a name, plus a list of the scheduled departures that AirRailSiteClassesVO describes. It has
 * only getters and setters, and nothing here links or checks the ids and names.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 机场或高铁站点对象
 */
public class AirRailSiteVO implements Serializable {

    /**
     * The list is stored and returned by reference, so a caller that changes it changes this
     * object's list. It stays null until set.
     */
    private List<AirRailSiteClassesVO> classesInfos;
    /**
     * 发送点ID
     */
    private String                       sendingSiteId;
    /**
     * 发送点名称
     */
    private String                       sendingSiteName;
    /**
     * 站点ID
     */
    private String                       siteId;
    /**
     * 站点名称
     */
    private String                       siteName;

    public List<AirRailSiteClassesVO> getClassesInfos() {
        return classesInfos;
    }

    public String getSendingSiteId() {
        return sendingSiteId;
    }

    public String getSendingSiteName() {
        return sendingSiteName;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * siteName and sendingSiteName are separate fields, and setting one never changes the other.
     */
    public String getSiteName() {
        return siteName;
    }

    public void setClassesInfos(List<AirRailSiteClassesVO> classesInfos) {
        this.classesInfos = classesInfos;
    }

    public void setSendingSiteId(String sendingSiteId) {
        this.sendingSiteId = sendingSiteId;
    }

    public void setSendingSiteName(String sendingSiteName) {
        this.sendingSiteName = sendingSiteName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
