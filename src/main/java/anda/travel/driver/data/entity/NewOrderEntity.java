package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 新订单
 */
public class NewOrderEntity implements Serializable {

    public String orderId;
    public Integer subStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }
}
