/*
 * Training record whose course date is a boxed Long, while start, stop and duration are strings.
 * Getters return fields unchanged and there are no setters.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 司机培训记录
 */
public class DriverTrainingEntity implements Serializable {

    public String id;
    public String courseName;
    public Long courseDate;
    public String startTime;
    public String stopTime;
    public String duration;

    public String getCourseName() {
        return courseName;
    }

    /**
     * Returns null when no course date was set.
     */
    public Long getCourseDate() {
        return courseDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getDuration() {
        return duration;
    }
}
