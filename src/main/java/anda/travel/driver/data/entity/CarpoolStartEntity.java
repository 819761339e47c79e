/*
 * Serializable starting point: origin city, its id and its business circle.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CarpoolStartEntity implements Serializable {

    public String originCity;
    public String originCityId;
    public String originBuscircle;
}
