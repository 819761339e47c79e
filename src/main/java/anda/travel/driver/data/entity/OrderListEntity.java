/*
 * Serializable holder splitting a driver's order summaries into unfinished and finished lists.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity implements Serializable {

    public List<OrderSummaryEntity> orderDoing; // 未完成订单列表
    public List<OrderSummaryEntity> orderDone; // 已完成订单列表

}
