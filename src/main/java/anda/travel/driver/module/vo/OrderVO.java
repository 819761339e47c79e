/*
 * Holds what the driver's order screens show and act on: status, times, origin and destination
 * with separate navigation coordinates, passenger, fare items and billing flags. createFrom fills
 * it from an OrderEntity by a fastjson round trip. The fields marked serialize and deserialize
 * false take no part in that; only the second constructor and their setters set them. Getters turn
 * nullable wrappers into defaults such as 0, empty text or false. They build map points through
 * OriginInfoVO and DestInfoVO.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * 订单视图数据
 */
public class OrderVO implements Serializable {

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
     * The four origin numbers travel together into OriginInfoVO, whose getOriginLatLng decides the
     * map point; the dest fields and DestInfoVO work the same way.
     */
    public Double originNaviLat;
    public Double originNaviLng;
    public String destAddress;
    public String destAddressDetail;
    public Double destLat;
    public Double destLng;
    public Double destNaviLat;
    public Double destNaviLng;
    public PassengerVO passenger; //乘客
    public DriverEntity driver; //司机
    public String passengerId;
    public String passengerMemberId;
    public String passengerPhone;
    public String busiId; //业务类型
    public Double drvArrLat; //司机到达上车点纬度
    public Double drvArrLng;
    public Double drvTotalFare; //司机端总费用
    public List<OrderCostItemEntity> orderCostItemBean; //费用明细
    public int fixedPriceStatus; //1 一口价
    public Boolean needCalculate; //是否按里程计价
    public Boolean ignoreCenterMileage;
    public Long freeWaitTime; //免费等待时长
    public Integer isLateBilling; //1 可开启迟到计费 3 迟到计费中
    public Long lateTime; //等待时长
    public Long realLateTime; //迟到时长
    public Integer isPumping; //3 抽成
    public Double pumpinFare;
    public int isVrPhoneNum; //1 使用虚拟号
    public int overTime; //1 超时
    public String remark;
    public String report; //播报内容
    public Double tip; //调度费
    public Double tempPrice; //临时价格
    public Integer canHurryPay;
    public Integer canPickUp;
    public String distributeToOtherNotice;

    /**
     * 本地字段：推送的派单信息
     */
    @JSONField(serialize = false, deserialize = false)
    public long addTime;
    /**
     * Like addTime, these flags and loop counters are skipped by fastjson, so an order from
     * createFrom has them false or null; only the constructor and the setters below set them.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isDistribute;
    @JSONField(serialize = false, deserialize = false)
    public boolean isRedistribute;
    @JSONField(serialize = false, deserialize = false)
    public Integer loops;
    @JSONField(serialize = false, deserialize = false)
    public Integer loopCnt;

    public OrderVO() {
    }

    /**
     * Builds an order that carries only its id and the dispatch bookkeeping; every other field
     * stays null, zero or false.
     */
    public OrderVO(String id, long addTime, boolean isDistribute, boolean isRedistribute, Integer loops, Integer loopCnt) {
        this.id = id;
        this.addTime = addTime;
        this.isDistribute = isDistribute;
        this.isRedistribute = isRedistribute;
        this.loops = loops;
        this.loopCnt = loopCnt;
    }

    /**
     * Fields are matched by name, so a property the entity names differently stays null here.
     */
    public static OrderVO createFrom(OrderEntity entity) {
        if (entity == null) {
            return new OrderVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), OrderVO.class);
    }

    public long getDepartTime() {
        return departTime == null ? 0 : departTime;
    }

    public String getStrDepartTime() {
        // Unlike getDepartTime, a missing time gives empty text rather than a formatted zero, so
        // no epoch date is shown.
        return departTime == null ? "" : DateUtil.formatRelativeDay(departTime);
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public int getSubStatus() {
        return subStatus == null ? 0 : subStatus;
    }

    public String getBusiId() {
        return busiId;
    }

    public String getPassengerid() {
        return passengerId;
    }

    public String getPassengerMemberId() {
        return passengerMemberId;
    }

    public String getPassengerPhone() {
        // The order's own phone wins. The passenger's mobile is used only when that phone is null,
        // so an empty string is returned as it is and not replaced.
        if (passengerPhone == null && passenger != null) {
            return passenger.mobile;
        }
        return passengerPhone;
    }

    /**
     * 乘客手机尾号（后四位）
     */
    public String getPassengerPhoneEnd() {
        String phone = getPassengerPhone();
        if (phone == null) {
            return "";
        }
        // For "12345678" this gives "5678"; text of four characters or fewer, such as "123", is
        // returned whole.
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

    public String getDistributeToOtherNotice() {
        return distributeToOtherNotice;
    }

    public String getStrTip() {
        // A missing, zero or negative tip gives empty text. So 0.0 shows nothing, while 5.0 is
        // formatted by NumberUtil.
        if (tip == null || tip <= 0) {
            return "";
        }
        return NumberUtil.formatPriceBoxed(tip);
    }

    public LatLng getOriginLatLng() {
        return getOriginLatLngInfo().getOriginLatLng();
    }

    public LatLng getDestLatLng() {
        return getDestLatLngInfo().getDestLatLng();
    }

    /**
     * Each call builds a new holder from the current field values, so later changes to the origin
     * fields show up on the next call.
     */
    public OriginInfoVO getOriginLatLngInfo() {
        return new OriginInfoVO(originLat, originLng, originNaviLat, originNaviLng);
    }

    public DestInfoVO getDestLatLngInfo() {
        return new DestInfoVO(destLat, destLng, destNaviLat, destNaviLng);
    }

    public boolean isNeedCalculate() {
        // A null flag counts as false; isIgnoreCenterMileage follows the same rule.
        return needCalculate != null && needCalculate;
    }

    public boolean isIgnoreCenterMileage() {
        return ignoreCenterMileage != null && ignoreCenterMileage;
    }

    public void setIgnoreCenterMileage(boolean ignoreCenterMileage) {
        this.ignoreCenterMileage = ignoreCenterMileage;
    }

    /**
     * 是否显示"开始迟到计费"按钮
     */
    public boolean showLateBtn() {
        // Only 1 shows the button. Both 3, billing already running, and null hide it.
        return isLateBilling != null && isLateBilling == 1;
    }

    public void setTempPrice(Double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public void setDistribute(Boolean distribute) {
        // A null argument clears the flag, so passing null is the same as passing false;
        // setRedistribute does likewise.
        this.isDistribute = distribute != null && distribute;
    }

    public void setRedistribute(Boolean redistribute) {
        this.isRedistribute = redistribute != null && redistribute;
    }

    public void setLoops(Integer loops) {
        this.loops = loops;
    }

    public void setLoopCnt(Integer loopCnt) {
        this.loopCnt = loopCnt;
    }
}
