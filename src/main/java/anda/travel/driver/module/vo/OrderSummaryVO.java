/*
 * Holds one row of the order list, copied from an OrderSummaryEntity by a fastjson round trip. Its
 * getters turn missing time and addresses into 0 or empty text, so list cells can bind them
 * without null checks. getStrFare hands the driver's fare to NumberUtil for display.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 订单列表项
 */
public class OrderSummaryVO implements Serializable {

    public String id; //订单编号
    public Long departTime; //出发时间
    public Integer mainStatus;
    public Integer subStatus;
    public Integer typeTrip;
    public Integer typeTime;
    public String originAddress;
    public String destAddress;
    public Double drvTotalFare; //司机订单金额
    public Integer payStatus; //支付状态

    public static OrderSummaryVO createFrom(OrderSummaryEntity entity) {
        if (entity == null) {
            return new OrderSummaryVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), OrderSummaryVO.class);
    }

    public long getDepartTime() {
        return departTime == null ? 0 : departTime;
    }

    public String getOriginAddress() {
        return originAddress == null ? "" : originAddress;
    }

    public String getDestAddress() {
        return destAddress == null ? "" : destAddress;
    }

    public String getStrFare() {
        // The boxed fare goes to NumberUtil as it is, null included, so how a missing fare shows
        // is decided there and not here.
        return NumberUtil.formatPriceBoxed(drvTotalFare);
    }
}
