/*
 * Home-page summary of online time, income and completed count, plus the current order and a
 * DispatchVO; every field may be null.
 */
package anda.travel.driver.data.entity;

import anda.travel.driver.module.vo.DispatchVO;

import java.io.Serializable;

/**
 * 首页工作信息
 */
public class HomeEntity implements Serializable {

    public Long onWorkTime; //在线时长（毫秒）
    public Double income; //今日收入
    public Integer countComplete; //完成单量
    public Long systemTime; //系统时间
    public OrderEntity orderDetailBean; //当前订单
    public DispatchVO driverDispatchLog; //补单信息
}
