package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 费用明细项
 */
public class OrderCostItemEntity implements Serializable {

    public String item;
    public String cost;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
