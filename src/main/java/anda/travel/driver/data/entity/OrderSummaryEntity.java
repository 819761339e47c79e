package anda.travel.driver.data.entity;

import java.io.Serializable;

public class OrderSummaryEntity implements Serializable {

    /**
     * departTime : 20170718120000
     * drvTotalFare : 46.0
     * originAddress : 浦东机场T12航站楼
     * destAddress : 杨高中路
     * mainStatus : 0
     * id : ALSJ17071528152938152
     * typeTrip : 0
     * totalFare : 46.0
     */

    public String id;   // 行程ID
    /**
     * Boxed Long, so a missing time stays null, and auto-unboxing it without a check throws
     * NullPointerException.
     */
    public Long departTime; // 乘车时间
    public Integer mainStatus; // 主状态值(0=无,1=等待指派,2=指派中,3=已指派,4=已预约,5=行驶中,6=已服务,7=支付中,8=已完成,9=已撤销
    public Integer subStatus; //子状态(0=无,错过行程/拒绝行程-1,已到达-2,接乘客中-3,出发前往目的地-4)
    public Integer typeTrip; //行程类型(0=接机,1=送机,2=接站,3=送站,4=定点,5=时租,9=日租,8=跨城)
    public Integer typeTime; //供需详细类型(0=无,实时单-1,预约单-2,接机-3,送机-4,接站-5,送站-6)
    public String originAddress; //上车地点
    public String destAddress; //目的地
    /**
     * Float here, while drvTotalFare is Double; convert both to one type before comparing or
     * adding them.
     */
    public Float totalFare; //行程金额
    public Integer actualPasNum; //实际乘客人数
    public Double drvTotalFare; // 司机总订单金额
    public Integer payStatus; // 支付状态 0-未支付；1-支完成；2-支付失败
}
