/*
 * A serializable list row for a task: id, name, duration and status, with no logic.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 任务列表
 */

public class TaskListEntity implements Serializable {
    public  String id;
    public  String taskName;//任务名字
    public  String duration;//时长

    public  String statusStr;//	状态描述
    /**
     * Boxed, so it can be null.
     */
    public  Integer status;//	状态
}
