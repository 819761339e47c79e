/*
 * A serializable holder for one int switch that tells whether logs are uploaded, read and written
 * through its getter and setter.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class ToggleConfigEntity implements Serializable {
    /**
     * 是否上传日志状态
     */
    private int uploadLogStatus;

    public int getUploadLogStatus() {
        return uploadLogStatus;
    }

    public void setUploadLogStatus(int uploadLogStatus) {
        this.uploadLogStatus = uploadLogStatus;
    }
}
