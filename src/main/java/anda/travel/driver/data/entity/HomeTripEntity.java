/*
 * Trip summary with an id, status, type and departure time, all of which may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 首页行程
 */
public class HomeTripEntity implements Serializable {

    public String uuid;
    public Integer tripStatus;
    public Integer tripType;
    public Long departTime;
}
