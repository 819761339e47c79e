package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 司机信息（登录及个人信息接口返回）
 */
public class DriverEntity implements Serializable {

    public String id; //司机编号
    public String token; //登录凭证
    public String name; //姓名
    public String mobile; //手机号
    public String face; //头像
    public Integer sex;
    public int isFirst; //是否首次登录（见 LoginStatus）
    public Integer substitute; //2 替班司机
    public Integer depend; //1 已认证（签约）2 加盟
    public String vehicleId; //当前车辆编号
    public String vehicleNo; //当前车牌号
    public String plateNum; //车牌号
    public String shortName; //车型简称
    public String brandName; //品牌
    public String carColor; //颜色
    public String vehicleTypeName; //默认听单车型
    public List<VehicleModelEntity> vehicleListenList; //可听单车型
    public String balance; //余额
    public Double canCashAmount; //可提现金额
    public String bankcard; //银行卡号
    public Double score; //评分
    public Double lat; //司机位置
    public Double lng;
    public Double mileage; //行驶里程
    public Integer mileType; //里程计算方式
    public String areaName; //所属区域
}
