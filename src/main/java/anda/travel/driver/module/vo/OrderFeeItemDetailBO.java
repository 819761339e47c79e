/*
 * Holds one line of an order's fare breakdown, its name and its amount, both kept as text.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 费用子项
 */
public class OrderFeeItemDetailBO implements Serializable {

    public String name;
    public String fare;

    public String getName() {
        return name;
    }

    public String getFare() {
        return fare;
    }
}
