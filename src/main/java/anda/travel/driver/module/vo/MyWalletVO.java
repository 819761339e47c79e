/*
 * Wallet view built from a driver entity by writing it to JSON with fastjson and reading back only
 * the balance and canCashAmount keys; getStrBalance formats the balance for display through
 * NumberUtil.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MyWalletVO implements Serializable {

    @JSONField(name = "balance")
    public String balance;

    @JSONField(name = "canCashAmount")
    public String canCashAmount;

    public static MyWalletVO createFrom(DriverEntity entity) {
            // A null entity gives an empty wallet whose fields are both null.
            if (entity == null) {
                return new MyWalletVO();
            }
            return JSON.parseObject(JSON.toJSONString(entity), MyWalletVO.class);
    }

    public String getStrBalance() {
        return NumberUtil.formatString(balance, true);
    }
}
