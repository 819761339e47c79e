/*
 * Holds what the cash-out page shows: driver name, bank card and withdrawable amount. createFrom
 * copies them from a DriverEntity through a fastjson round trip, and the entity's name lands in
 * driverName.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 提现页面数据
 */
public class WithdrawalVO implements Serializable {

    @JSONField(name = "name")
    public String driverName; //司机姓名
    public String bankcard; //银行卡号
    public Double canCashAmount; //可提现金额

    public static WithdrawalVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new WithdrawalVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), WithdrawalVO.class);
    }
}
