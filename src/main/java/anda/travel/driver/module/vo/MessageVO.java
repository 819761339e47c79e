/*
 * Holds a list of message items built from a DriverEntity by a fastjson round trip. messages is
 * filled only if that entity's JSON has a messages key, and it stays null for a null entity.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * 司机的消息
 */

public class MessageVO implements Serializable {

    public List<MessageItemVO> messages;

    /**
     * 创建实例
     */
    public static MessageVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MessageVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), MessageVO.class);
        }
    }
}
