/*
 * Rating summary; score and counts are boxed and may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 评价汇总
 */
public class EvaluateEntity implements Serializable {

    public Double score;
    public Integer commentCount;
    public Integer goodCount;
}
