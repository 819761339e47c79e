/*
 * Fetches one page of promoted orders from the PromoteRepository singleton, passing both cursor
 * strings through unchanged and fixing the page size at 10.
 */
package com.zalterix.promote.module.order;

import com.zalterix.promote.net.promote.PromoteRepository;
import com.zalterix.promote.vo.OrderPageVO;

import io.reactivex.Observable;

public class PromoteOrderModel implements PromoteOrderContract.IModel {
    @Override
    public Observable<OrderPageVO> fetchOrderPage(String beforeLoadMoreIndex, String loadMoreIndex) {
        return PromoteRepository.getInstance().getOrderPage(beforeLoadMoreIndex, loadMoreIndex, 10);
    }
}
