/*
 * Holds one place, a short name and a detail line with its coordinates, that LitePal can keep as a
 * history row and that can be passed between screens. createFrom copies the destination of a
 * ChangeDestVO into it, and getLatLng turns the stored pair into a map point.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 地址（历史地址保存在本地数据库）
 */
public class AddressVO extends DataSupport implements Serializable {

    private String address; //地址
    private String addressDetail; //详细地址
    private Double lat;
    private Double lng;

    /**
     * A null source still yields a fresh, empty address rather than null, so callers can use the
     * result at once; its getLatLng then gives null.
     */
    public static AddressVO createFrom(ChangeDestVO vo) {
        AddressVO address = new AddressVO();
        if (vo == null) {
            return address;
        }
        address.setAddress(vo.getDestAddress());
        address.setAddressDetail(vo.getDestAddressDetail());
        address.setLat(vo.getDestLat());
        address.setLng(vo.getDestLng());
        return address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * A missing or zero coordinate gives null.
     */
    public LatLng getLatLng() {
        if (lat == null || lng == null || lat == 0 || lng == 0) {
            return null;
        }
        return new LatLng(lat, lng);
    }
}
