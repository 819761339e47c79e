/*
 * Serializable message that pairs an id with its AnalyzeMileage data.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 里程统计msg内容
 */
public class AnalyzeData implements Serializable{

    public String id;
    public AnalyzeMileage data;

}
