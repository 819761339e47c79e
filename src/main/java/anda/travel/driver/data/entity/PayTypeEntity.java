/*
 * Serializable payment option with a type code and a display name.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayTypeEntity implements Serializable {

    public String payType;
    public String name;

    public String getPayType() {
        return payType;
    }
}
