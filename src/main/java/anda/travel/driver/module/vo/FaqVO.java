package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 常见问题
 */
public class FaqVO implements Serializable {

    public String title;
    public String link_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
