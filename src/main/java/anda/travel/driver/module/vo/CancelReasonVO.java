/*
 * Holds one cancellation reason tag, copied from a CancelReasonEntity through a fastjson round
 * trip that matches id and tagName by name; a null entity yields an instance whose fields are
 * null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CancelReasonEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 取消行程原因
 */

public class CancelReasonVO implements Serializable {

    public String id;
    public String tagName;

    /**
     * 创建实例
     */
    public static CancelReasonVO createFrom(CancelReasonEntity entity) {
        if (entity == null) {
            return new CancelReasonVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CancelReasonVO.class);
        }
    }
}
