package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 听单检测结果
 */
public class CheckResultEntity implements Serializable {

    public String title;
    public String content;
    public boolean pass;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
