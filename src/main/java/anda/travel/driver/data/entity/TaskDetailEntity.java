/*
 * A serializable record of one task's details for a driver: content, order target and progress,
 * image, conditions, status, link and reward, all as public fields.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情
 */

public class TaskDetailEntity implements Serializable {
    public String id;
    public String taskId;
    public String taskName;
    public String driverId;

    public String content;//内容
    public String description;
    public String duration;//时长
    /**
     * These counts are boxed Integers and may be null, so unboxing them to int without a check
     * throws.
     */
    public Integer reqOrderCnt;//订单量限制
    public Integer reachOrderCnt;//已完成的订单量

    public String durations;

    public String taskImage;//图片

    public List<String> requires;//条件
    public String statusStr;//状态描述
    public Integer status;//状态

    public String taskUrl;//任务链接

    public String awardStr;//	奖励金额描述

    /**
     * A boxed Double, null when absent. awardStr carries the display text separately.
     */
    public Double awardAmount;//	奖励金额

}
