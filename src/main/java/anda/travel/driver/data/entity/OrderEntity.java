/*
 * Serializable order detail returned by the server, carrying main and sub status, origin and
 * destination with separate navigation coordinates, passenger and driver objects, and fare,
 * waiting and billing fields. Most numeric and flag fields are boxed and may be null;
 * fixedPriceStatus, isVrPhoneNum and overTime are primitives and read 0 when never set.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情（服务端返回）
 */
public class OrderEntity implements Serializable {

    public String id; //订单编号
    public Integer mainStatus; //主状态
    public Integer subStatus; //子状态
    public Integer typeTime; //1实时 2预约
    public Long departTime; //出发时间
    public String originAddress;
    public String originAddressDetail;
    public Double originLat;
    public Double originLng;
    /**
     * Navigation coordinates are held apart from originLat and originLng, so either pair can be
     * filled without the other.
     */
    public Double originNaviLat;
    public Double originNaviLng;
    public String destAddress;
    public String destAddressDetail;
    public Double destLat;
    public Double destLng;
    /**
     * Same split as the origin: display coordinates above, navigation coordinates here.
     */
    public Double destNaviLat;
    public Double destNaviLng;
    public PassengerEntity passenger; //乘客
    public DriverEntity driver; //司机
    public String passengerId;
    public String passengerMemberId;
    public String passengerPhone;
    public String busiId; //业务类型
    public Double drvArrLat; //司机到达上车点纬度
    public Double drvArrLng;
    public Double drvTotalFare; //司机端总费用
    /**
     * Uses the same item type as the list inside OrderCostEntity.
     */
    public List<OrderCostItemEntity> orderCostItemBean; //费用明细
    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    public int fixedPriceStatus; //1 一口价
    public Boolean needCalculate; //是否按里程计价
    public Boolean ignoreCenterMileage;
    public Long freeWaitTime; //免费等待时长
    public Integer isLateBilling; //1 可开启迟到计费 3 迟到计费中
    public Long lateTime; //等待时长
    public Long realLateTime; //迟到时长
    public Integer isPumping; //3 抽成
    public Double pumpinFare;
    /**
     * Primitive like fixedPriceStatus; 0 when never set.
     */
    public int isVrPhoneNum; //1 使用虚拟号
    public int overTime; //1 超时
    public String remark;
    public String report; //播报内容
    public Double tip; //调度费
    public Double tempPrice; //临时价格
    public Integer canHurryPay;
    public Integer canPickUp;
    public String distributeToOtherNotice;
}
