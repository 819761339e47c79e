/*
 * Holds one driver task for its detail page: text, image, link, the order count required and
 * reached, conditions, status and reward. createFrom copies a TaskDetailEntity through a fastjson
 * round trip. So each field is filled only when the entity has a property of the same name.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TaskDetailEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情视图数据
 */
public class TaskDetailVO implements Serializable {

    public String id;
    public String taskId;
    public String taskName;
    public String content; //内容
    public String description;
    public String duration; //时长
    public Integer reqOrderCnt; //订单量限制
    public Integer reachOrderCnt; //已完成的订单量
    public String taskImage; //图片
    public List<String> requires; //条件
    public String statusStr; //状态描述
    public Integer status; //状态
    public String taskUrl; //任务链接
    public String awardStr; //奖励金额描述
    public Double awardAmount; //奖励金额

    public static TaskDetailVO createFrom(TaskDetailEntity entity) {
        if (entity == null) {
            return new TaskDetailVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), TaskDetailVO.class);
    }
}
