/*
 * Serializable order payload nested in a push: order identifiers, an order detail entity, a
 * message, loop counters for repeated announcements and a return code.
 */
package anda.travel.driver.socket;

import anda.travel.driver.data.entity.OrderEntity;

import java.io.Serializable;

/**
 * @描述: Socket 数据
 */
public class SocketData implements Serializable {
    public String orderId;
    public String orderType;
    //订单详情
    public OrderEntity orderDetailBean;
    public String msg;
    //总循环轮数
    public Integer loops;
    //当前循环轮数
    public Integer loopCnt;
    //返回码
    public Integer returnCode;
    public String mainOrderId;
}
