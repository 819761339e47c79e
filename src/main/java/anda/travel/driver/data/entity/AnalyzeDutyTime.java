/*
 * Online-time record that DutyRepository stores as JSON; duration is a boxed Long so a record may
 * lack it, and readers treat null as zero.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 在线时长记录：当前是否在线、上次记录的时间、尚未上报的在线时长（毫秒）
 */
public class AnalyzeDutyTime implements Serializable {

    public boolean isOnDuty;
    public long time;
    public Long duration;

    public AnalyzeDutyTime() {
    }

    public AnalyzeDutyTime(boolean isOnDuty, long time, Long duration) {
        this.isOnDuty = isOnDuty;
        this.time = time;
        this.duration = duration;
    }
}
