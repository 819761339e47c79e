/*
 * Holds one message's creation time and text, copied from a CommentEntity by fastjson
 * write-then-parse; the createTime key fills date. A null entity gives date 0 and null content.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CommentEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 留言信息
 */

public class CommentVO implements Serializable {


    @JSONField(name = "createTime")
    public long date;
    @JSONField(name = "content")
    public String content;

    /**
     * 创建实例
     */
    public static CommentVO createFrom(CommentEntity entity) {
        if (entity == null) {
            return new CommentVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), CommentVO.class);
        }
    }
}
