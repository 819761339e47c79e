/*
 * Holds one FAQ entry's title and link. createFrom converts a ProblemEntity through a fastjson
 * round trip, and the annotation on link_url makes the entity's linkUrl value land in that field.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.ProblemEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 常见问题
 */
public class FaqVO implements Serializable {

    public String title; //问题标题
    @JSONField(name = "linkUrl")
    public String link_url; //问题链接

    public static FaqVO createFrom(ProblemEntity entity) {
        if (entity == null) {
            return new FaqVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), FaqVO.class);
    }
}
