// Stand-in for the AMap SDK class com.amap.api.maps.offlinemap.City.
package com.amap.api.maps.offlinemap;

/**
 * A city of the offline map catalogue.
 */
public class City {

    String city;
    private String code;
    String jianpin;
    String pinyin;
    String adcode;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAdcode() {
        return adcode;
    }
}
