/*
 * Contract for the order list. The presenter and view reuse the shared list types, and the model
 * offers one cursor-paged fetch that returns an OrderPageVO.
 */
package com.zalterix.promote.module.order;

import com.zalterix.promote.common.baseList.BaseListContract;
import com.zalterix.promote.common.baseList.BaseListPresenter;
import com.zalterix.promote.vo.OrderPageVO;
import com.zalterix.promote.vo.OrderVO;

import io.reactivex.Observable;

public interface PromoteOrderContract {

    abstract class Presenter extends BaseListPresenter<IView<OrderVO>, IModel> {

    }

    interface IModel {

        /**
         * 获取推广订单记录列表
         */
        Observable<OrderPageVO> fetchOrderPage(String beforeLoadMoreIndex, String loadMoreIndex);
    }

    interface IView<T> extends BaseListContract.IView<T> {

    }

}
