/*
 * Holds a route order offered for grabbing: its seat count, free seats, passenger count, origin
 * and destination city and area, departure time and fare. createFrom copies a GrabOrderEntity by
 * fastjson write-then-parse and renames keys through @JSONField, so originBuscircle fills
 * startArea and routeFare fills price. typeTime has no annotation and maps only by its own name. A
 * null entity yields zeros and nulls.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.GrabOrderEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GrabOrderVO implements Serializable {

    @JSONField(name = "id")
    public String id; //路线订单ID
    @JSONField(name = "routeId")
    public String routeId; //路线模版ID
    @JSONField(name = "seat")
    public int seat; //座椅个数
    @JSONField(name = "resSeat")
    public int resSeat; //余座个数
    @JSONField(name = "pasNum")
    public int pasNum; //搭乘人数
    @JSONField(name = "originCity")
    public String startCity; //出发城市
    @JSONField(name = "originBuscircle")
    public String startArea; //出发区域，即商圈
    @JSONField(name = "destCity")
    public String endCity; //目的城市
    @JSONField(name = "destBuscircle")
    public String endArea; //目的区域，即商圈
    @JSONField(name = "deparTime")
    public long time; //搭乘日期
    @JSONField(name = "routeFare")
    public double price; //价格
    public int typeTime; //时间类型


    /**
     * 创建实例
     */
    public static GrabOrderVO createFrom(GrabOrderEntity entity) {
        if (entity == null) {
            return new GrabOrderVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), GrabOrderVO.class);
        }
    }
}
