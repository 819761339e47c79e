/*
 * Holds a complaint tag with its id and name; createFrom copies a ComplainEntity through a
 * fastjson round trip, and a null entity gives an empty instance.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.ComplainEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 投诉信息
 */

public class ComplainVO implements Serializable {

    public String id;
    public String tagName;

    /**
     * 创建实例
     */
    public static ComplainVO createFrom(ComplainEntity entity) {
        if (entity == null) {
            return new ComplainVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), ComplainVO.class);
        }
    }

    /**
     * Declaring this constructor removes Java's implicit default one, so the explicit no-argument
     * constructor below is needed for createFrom's new ComplainVO() call.
     */
    public ComplainVO(String tagName) {
        this.tagName = tagName;
    }

    public ComplainVO() {}
}
