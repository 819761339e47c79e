/*
 * Task list row built from a TaskListEntity by writing the entity to JSON and reading back only
 * the id, duration, statusStr and taskName keys. Each getter passes its field through
 * TypeUtil.nullToEmpty.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TaskListVO implements Serializable {


    public String id;

    /**
     * Filled from the JSON key "duration", not "durationStr".
     */
    @JSONField(name = "duration")
    public String durationStr;

    @JSONField(name = "statusStr")
    public String statusStr;

    /**
     * Filled from the JSON key "taskName".
     */
    @JSONField(name = "taskName")
    public String titleStr;


    public static TaskListVO createFrom(TaskListEntity entity) {
        // A null entity gives a row whose fields are all null.
        if (entity == null) {
            return new TaskListVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), TaskListVO.class);
    }

    public String getDurationStr() {return TypeUtil.nullToEmpty(durationStr);}

    public String getStatusStr() {
        return TypeUtil.nullToEmpty(statusStr);
    }

    public String getTitleStr() {
        return TypeUtil.nullToEmpty(titleStr);
    }

    public String getid() {
        return TypeUtil.nullToEmpty(id);
    }



}
