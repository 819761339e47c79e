/*
 * Complaint outcome with a nullable status code and two text fields.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 投诉结果
 */
public class ComplainResultEntity implements Serializable {

    public Integer status;
    public String contents;
    public String result;
}
