/*
 * Holds the driver facts shown on the profile page. It is filled from a DriverEntity through a
 * fastjson round trip in which face and plateNum land in driverAvatar and licencePlate.
 * getBrandAndColor joins car brand and color into one label.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * "我的"页面司机信息
 */
public class MineVO implements Serializable {

    public String name; //姓名
    @JSONField(name = "face")
    public String driverAvatar; //头像
    @JSONField(name = "plateNum")
    public String licencePlate; //车牌号
    public String brandName; //品牌
    public String carColor; //颜色
    public int depend; //1 已认证
    public Double score; //评分

    public static MineVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MineVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), MineVO.class);
    }

    public String getName() {
        return name;
    }

    /**
     * "品牌·颜色"; a missing part is left out.
     */
    public String getBrandAndColor() {
        // With an empty brand the color stands alone, so brand "" and color "white" give "white".
        // A null color gives "" rather than null, so the label never reads "null".
        if (TextUtils.isEmpty(brandName)) {
            return carColor == null ? "" : carColor;
        }
        if (TextUtils.isEmpty(carColor)) {
            return brandName;
        }
        return brandName + "·" + carColor;
    }
}
