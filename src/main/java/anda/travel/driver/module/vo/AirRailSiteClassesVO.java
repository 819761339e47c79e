/*
 * Serializable record of one scheduled departure with an id, a time and a date, plus a copy
 * constructor that reuses an existing departure for another date.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 班次信息
 */
public class AirRailSiteClassesVO implements Serializable {

    /**
     * 班次ID
     */
    private String classesId;
    /**
     * 班次时间
     */
    private String classTime;
    /**
     * 班次日期
     */
    private String classesDate;

    /**
     * Declared because the copying constructor below would otherwise leave the class without a
     * no-argument constructor.
     */
    public AirRailSiteClassesVO(){

    }

    public String getClassTime() {
        return classTime;
    }

    public String getClassesDate() {
        return classesDate;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setClassesDate(String classesDate) {
        this.classesDate = classesDate;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    /**
     * Copies the id and time from classes and takes the date from the argument, ignoring the date
     * that classes holds. For example, copying an entry dated "A" with date "B" keeps its id and
     * time but sets the date to "B". A null classes throws NullPointerException.
     */
    public AirRailSiteClassesVO(AirRailSiteClassesVO classes, String date){
        this.classesId = classes.getClassesId();
        this.classTime = classes.getClassTime();
        this.classesDate = date;
    }
}
