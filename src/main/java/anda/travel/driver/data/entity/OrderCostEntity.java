/*
 * Serializable fare holder pairing the cost item list with the total fare.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单费用（明细及总额）
 */
public class OrderCostEntity implements Serializable {

    public List<OrderCostItemEntity> costItemBean; //费用明细
    public Double totalFare; //总费用

    /**
     * Leaves both fields null.
     */
    public OrderCostEntity() {
    }

    /**
     * Stores the given references as they are, so a null list or total stays null.
     */
    public OrderCostEntity(List<OrderCostItemEntity> costItemBean, Double totalFare) {
        this.costItemBean = costItemBean;
        this.totalFare = totalFare;
    }
}
