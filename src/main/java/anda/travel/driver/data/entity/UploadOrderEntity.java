/*
 * Records one location sample tied to an order: the time, position, heading, speed, mileage, order
 * status and navigation flag. Extending DataSupport lets LitePal store rows of it locally.
 * Serializable lets it be passed whole. toString writes every field on one line.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 上传订单,打包上传
 */

public class UploadOrderEntity extends DataSupport implements Serializable{

    public long timeStamp;
    public LatLng currentPoint;
    public float angle;//行驶角度
    public String orderId;
    public String passengerId;
    /**
     * mileage and uploadTime are boxed and may be null, and toString prints them as "null".
     */
    public Double mileage;
    public Long uploadTime;//上传时间戳
    public int orderStatus;//订单状态
    public double speed;
    /**
     * An int flag for navigation, not a boolean.
     */
    public int isNavigation;//是否在导航中

    @Override
    public String toString() {
        // Prints orderId and passengerId under the lower-case labels orderid and passengerid,
        // wrapped in single quotes.
        return "UploadOrderEntity{" +
                "timeStamp=" + timeStamp +
                ", currentPoint=" + currentPoint +
                ", angle=" + angle +
                ", orderid='" + orderId + '\'' +
                ", passengerid='" + passengerId + '\'' +
                ", mileage=" + mileage +
                ", uploadTime=" + uploadTime +
                ", orderStatus=" + orderStatus +
                ", speed=" + speed +
                ", isNavigation=" + isNavigation +
                '}';
    }
}
