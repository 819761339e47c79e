package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 抢单检查结果
 */
public class OrderCheckEntity implements Serializable {

    public Boolean result;
    public String failMsg;
    public OrderEntity orderDetail;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public OrderEntity getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderEntity orderDetail) {
        this.orderDetail = orderDetail;
    }
}
