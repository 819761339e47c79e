/*
 * Serializable result of an airport or rail pickup order list: the orders, plus a flag whose
 * meaning the field's own comment gives.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 机场或高铁接机订单接机列表
 */
public class AirRailOrderListVO implements Serializable {

    /**
     * 是否有已接单但未开始行程的订单：true-是，false-否
     */
    private Boolean hasReceivedButNotStartOrder;
    private List<AirRailOrderVO> orders;

    /**
     * The Boolean is boxed and may be null if never set. Using it directly in a condition then
     * throws NullPointerException, while Boolean.TRUE.equals treats null as false.
     */
    public Boolean getHasReceivedButNotStartOrder() {
        return hasReceivedButNotStartOrder;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<AirRailOrderVO> getOrders() {
        return orders;
    }

    public void setHasReceivedButNotStartOrder(Boolean hasReceivedButNotStartOrder) {
        this.hasReceivedButNotStartOrder = hasReceivedButNotStartOrder;
    }

    public void setOrders(List<AirRailOrderVO> orders) {
        this.orders = orders;
    }
}
