/*
 * Holds a bill total and its entries, copied from a BillEntity by writing it to JSON and parsing
 * that into this class; the totalMoney and driverAccountBeanList keys fill total and bills, so
 * nested entries are parsed as BillIitemVO objects.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.BillEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 费用信息
 */

public class BillVO implements Serializable {

    @JSONField(name = "totalMoney")
    public String total;
    @JSONField(name = "driverAccountBeanList")
    public List<BillIitemVO> bills;


    /**
     * 创建实例
     */
    public static BillVO createFrom(BillEntity entity) {
        if (entity == null) {
            return new BillVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), BillVO.class);
        }
    }
}
