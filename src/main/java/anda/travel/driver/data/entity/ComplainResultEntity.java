package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 投诉结果
 */
public class ComplainResultEntity implements Serializable {

    public Integer status;
    public String contents;
    public String result;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
