/*
 * Serializable announcement with title, content and a nullable release time; each getter returns
 * its public field unchanged.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 公告
 */
public class NoticeEntity implements Serializable {

    public String id;
    public String title;
    public String content;
    /**
     * Boxed, so it is null when no time was set.
     */
    public Long releaseTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }
}
