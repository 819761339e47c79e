/*
 * Holds a title and content pair, and copies a driver entity into a wallet view object.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;

public class RulesVO {

    public String content;
    public String title;

    public static MyWalletVO createFrom(DriverEntity driverEntity) {
        if (driverEntity == null) {
            return new MyWalletVO();
        }

        // The fastjson serialize-then-parse round trip copies only the properties whose JSON names
        // match; a null entity yields an empty object instead.
        String json = JSON.toJSONString(driverEntity);
        return JSON.parseObject(json, MyWalletVO.class);
    }
}
