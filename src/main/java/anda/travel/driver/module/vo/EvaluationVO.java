/*
 * Sums up a driver's ratings as a score, a comment count and a good-comment count. createFrom
 * copies them out of an EvaluateEntity by writing it to JSON with fastjson and reading that text
 * back into this class.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.EvaluateEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 评价汇总视图数据
 */
public class EvaluationVO implements Serializable {

    public Double score; //评分
    public Integer commentCount; //评价数
    public Integer goodCount; //好评数

    public static EvaluationVO createFrom(EvaluateEntity entity) {
        if (entity == null) {
            return new EvaluationVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), EvaluationVO.class);
    }
}
