package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 用于实体化查询订单首页后台配置实体类
 */
public class OrderHomeStatusEntity implements Serializable {
    /**
     * typeTrip : 0
     * orderId :
     * status : 20
     */

    public Integer typeTrip; // 行程类型 0：接机 1：送机 2：接站 3：送站 4：定点-定点 5：时租 9：日租 8：跨城包车
    public String orderId; // 订单ID
    /**
     * Boxed Integer, so an absent status stays null instead of reading as 0.
     */
    public Integer status; // 订单状态，必填 0：非法状态 1：等待指派 2：指派中 3：已指派 4：已预约 6：已服务 8：已完结 9：已撤销 11：订单支付完成 14：订单已过期
}
