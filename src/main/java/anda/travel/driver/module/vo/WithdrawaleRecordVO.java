/*
 * Holds one cash-out record for a list. createFrom copies a WithdrawaleRecordEntity through a
 * fastjson round trip. The annotations map id, createTime, cash and status onto cashId, date,
 * money and statue. The primitive fields read 0 when the entity gives no value.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.WithdrawaleRecordEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 提现记录项
 */
public class WithdrawaleRecordVO implements Serializable {

    @JSONField(name = "id")
    public String cashId; //提现编号
    @JSONField(name = "createTime")
    public long date; //申请时间
    @JSONField(name = "cash")
    public double money; //金额
    @JSONField(name = "status")
    public int statue; //状态

    public static WithdrawaleRecordVO createFrom(WithdrawaleRecordEntity entity) {
        if (entity == null) {
            return new WithdrawaleRecordVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), WithdrawaleRecordVO.class);
    }
}
