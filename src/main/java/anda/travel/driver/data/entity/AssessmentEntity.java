/*
 * Serializable set of assessment figures. Most of them arrive as Strings, while dispatch mileage
 * and performance score are boxed Doubles and may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 考核信息的实体
 */
public class AssessmentEntity implements Serializable {

    public String onlineTime;
    public String countComplete;
    public String complainCnt;
    public Double dispatchMileage;
    public String onserviceTime;
    public String averageScore;
    public Double perfScore;
    public String totalIncome;
    public String onlineMileage;
    public String successOrderRate;
    public String countConfirm;
    public String income;
    public String serviceMileage;

}
