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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(Long courseDate) {
        this.courseDate = courseDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
