package anda.travel.driver.data.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Extends LitePal's DataSupport, so instances are stored in the local database. Renaming or
 * retyping a field changes the table schema.
 */
public class RouteEntity extends DataSupport implements Serializable {
    public String id;
    public long dearptime;
    public String originCityId;     // 出发城市id，非必填
    public double nightPrice;       // 夜间时段加价，必填
    public long createTime;         // 创建时间，必填
    public double dayPrice;         // 司机白天价格，必填
    public String destBuscircle;    // 目的商圈，必填
    public String destCityId;       // 目的地城市id，非必填
    public String originCity;       // 出发城市名称，非必填
    /**
     * Primitive int, so an unset type reads as 0, which is none of 1 to 3; destPositionType works
     * the same way.
     */
    public int originPositionType;  // 出发位置类型，非必填 1机场 2火车站 3汽车站
    public String originBuscircleId;// 出发商圈id，非必填
    public int dateType;           // 生效时间类型，必填 1：长期有效 2：周一～周五 ，周六～周日 3：特殊时间段
    public String nightTime;        // 夜间时段集合，逗号分隔 ，必填
    public String originBuscircle;  // 出发商圈，必填
    public String destCity;         // 目的地城市名称，非必填
    public int status;              // 状态，必填 一般传1
    public String destBuscircleId;  // 到达商圈id，非必填
    public int destPositionType;   // 目的地位置类型，非必填 1机场 2火车站 3汽车站
    public String updateTime;       // 更新时间，必填，默认当前时间
    public String updater;          // 更新人，必填，默认当前用户
    public String appid;            // appid，自动填充

}
