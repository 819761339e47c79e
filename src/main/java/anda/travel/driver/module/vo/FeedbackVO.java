/*
 * Holds a feedback entry's title, content and reply, copied from a FeedBackEntity through a
 * fastjson round trip, with replyContent filling reply. A null entity gives null strings, and
 * isOpen starts as false on every new instance.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.FeedBackEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 问题反馈信息
 */

public class FeedbackVO implements Serializable {

    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "replyContent")
    public String reply;

    public boolean isOpen;

    /**
     * 创建实例
     */
    public static FeedbackVO createFrom(FeedBackEntity entity) {
        if (entity == null) {
            return new FeedbackVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), FeedbackVO.class);
        }
    }
}
