/*
 * Holds one message's id, title, content and push time, copied from a MessageEntity through
 * fastjson write-then-parse, with pushTime filling date. A null entity gives null strings and date
 * 0.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.MessageEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 司机消息条目
 */

public class MessageItemVO implements Serializable {


    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "pushTime")
    public long date;

    /**
     * 创建实例
     */
    public static MessageItemVO createFrom(MessageEntity entity) {
        if (entity == null) {
            return new MessageItemVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), MessageItemVO.class);
        }
    }
}
