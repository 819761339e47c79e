/*
 * One page of getOrderPage results: the orders and the server's loadMoreIndex string.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 推广订单分页
 */
public class OrderPageVO implements Serializable {

    public List<OrderVO> orderVOList;
    public String loadMoreIndex;

    public List<OrderVO> getOrderVOList() {
        return orderVOList;
    }

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }
}
