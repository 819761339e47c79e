/*
 * Summarises an order for the home page, copied from a HomePageOrderEntity by a fastjson
 * write-then-parse round trip, with fields matched by name. The fields are boxed, so values
 * missing from the entity stay null. The three getters pass departure time and addresses through
 * TypeUtil helpers, so callers get a primitive long and strings back instead of the raw fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.HomePageOrderEntity;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class HomePageOrderVO implements Serializable {

    public String id;
    public Long deparTime;
    public String originAddress;
    public String destAddress;
    public Double totalFare;
    public Integer typeTrip;
    public Integer subStatus;
    public Integer typeTime;
    public String actualPasNum;


    /**
     * 创建实例
     */
    public static HomePageOrderVO createFrom(HomePageOrderEntity entity) {
        if (entity == null) {
            return new HomePageOrderVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), HomePageOrderVO.class);
        }
    }

    public long getDepartTime() {
        return TypeUtil.toLongOrZero(deparTime);
    }

    public String getDestAddress() {
        return TypeUtil.nullToEmpty(destAddress);
    }

    public String getOriginAddress() {
        return TypeUtil.nullToEmpty(originAddress);
    }
}
