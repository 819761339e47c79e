/*
 * Holds one driver account entry, copied from a BillItemEntity through a fastjson write-then-parse
 * round trip; a null entity gives defaults. getRemark prefers the stored remark and otherwise
 * derives a label from the type code.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.BillItemEntity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 司机费用条目
 */

public class BillIitemVO implements Serializable {

    public int type;
    public String remark;
    public double money;
    @JSONField(name = "createTime")
    public long time;

    /**
     * 创建实例
     */
    public static BillIitemVO createFrom(BillItemEntity entity) {
        if (entity == null) {
            return new BillIitemVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), BillIitemVO.class);
        }
    }

    /**
     * A null or empty remark falls back to the type: type 3 gives "充值", and any code outside 1 to
     * 5, including the default 0, gives an empty string.
     */
    public String getRemark() {
        if (!TextUtils.isEmpty(remark)) return remark;

        switch (type) {
            case 1: return "收入";
            case 2: return "支付";
            case 3: return "充值";
            case 4: return "提现";
            case 5: return "抽成";
            default: return "";
        }
    }
}
