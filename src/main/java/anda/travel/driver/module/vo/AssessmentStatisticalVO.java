/*
 * Holds a driver's assessment statistics for display. createFrom copies an AssessmentEntity by
 * writing it to JSON with fastjson and parsing that text into this class, so each field is filled
 * from the key named in its @JSONField, or from its own name where none is given. A null entity
 * gives an instance with default values. The two string getters format the order rate and the
 * performance score through NumberUtil.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AssessmentStatisticalVO implements Serializable {

    @JSONField(name = "countConfirm")
    public int order_count; //确认单量
    @JSONField(name = "countComplete")
    public int complete_order_count;
    @JSONField(name = "successOrderRate")
    public Double order_probability; //接单概率
    @JSONField(name = "averageScore")
    public double average_score; // 订单评分
    @JSONField(name = "complainCnt")
    public int complaints_count;
    @JSONField(name = "onserviceTime")
    public long service_time; // 服务时长
    @JSONField(name = "serviceMileage")
    public String service_mileage; // 服务里程
    @JSONField(name = "totalIncome")
    public double order_recode;
    @JSONField(name = "income")
    public double income_recode;
    public int countCancelOrder;
    public Double dispatchMileage;
    public Double perfScore;
    @JSONField(name = "onlineTime")
    public long online_time; // 在线时长
    @JSONField(name = "onlineMileage")
    public String online_mileage; // 在线里程

    /**
     * 创建实例
     */
    public static AssessmentStatisticalVO createFrom(AssessmentEntity entity) {
        if (entity == null) {
            return new AssessmentStatisticalVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), AssessmentStatisticalVO.class);
        }
    }

    /**
     * A null rate gives the fixed text "0%" without calling NumberUtil; any other value is
     * formatted and gets a percent sign appended.
     */
    public String getStrOrderRate() {
        if (order_probability == null) {
            return "0%";
        }

        return NumberUtil.formatNumber(order_probability, false) + "％";
    }

    /**
     * Formats the score with the same NumberUtil call as the rate, but adds no percent sign.
     */
    public String getStrPerfScore() {
        return NumberUtil.formatNumber(perfScore, false);
    }
}
