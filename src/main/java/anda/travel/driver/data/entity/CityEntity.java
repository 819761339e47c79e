/*
 * Serializable city holder whose only field is named originCity.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 城市实体
 */
public class CityEntity implements Serializable{

    public String originCity; // 城市名
}
