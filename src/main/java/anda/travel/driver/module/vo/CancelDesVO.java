/*
 * Holds a cancellation description and its details, copied from a CancelDesEntity through a
 * fastjson round trip that matches fields by name; a null entity yields an instance whose fields
 * are null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CancelDesEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 取消行程描述信息
 */

public class CancelDesVO implements Serializable {

    public String description;
    public String details;

    /**
     * 创建实例
     */
    public static CancelDesVO createFrom(CancelDesEntity entity) {
        if (entity == null) {
            return new CancelDesVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CancelDesVO.class);
        }
    }
}
