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

    public void setName(String name) {
        this.name = name;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }
}
