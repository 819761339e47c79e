/*
 * Serializable holder for an order summary: whether an order exists, a main order id, a message,
 * an order count kept as text, and whether a route is under way.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class AirRailTotalVO implements Serializable {
    private Boolean hasOrder;
    private String mainOrderId;
    private String msg;
    private String orderCount;
    private Boolean isDuringRoute;

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderCount() {
        return orderCount;
    }

    /**
     * The boxed flags stay null until set, and both boolean getters read null as false, so an
     * unset field reports no order and not during a route.
     */
    public boolean hasOrder() {
        return hasOrder != null && hasOrder;
    }

    public boolean isDuringRoute() {
        return isDuringRoute != null && isDuringRoute;
    }

    public void setDuringRoute(boolean duringRoute) {
        isDuringRoute = duringRoute;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }
}
