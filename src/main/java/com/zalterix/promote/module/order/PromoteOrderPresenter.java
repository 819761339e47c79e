/*
 * Loads promoted orders page by page. loadData asks the model for a page, appends any non-empty
 * result to the view and keeps the next cursor, which getLastIndex hands to the base presenter.
 */
package com.zalterix.promote.module.order;

import com.zalterix.promote.vo.OrderPageVO;
import com.zalterix.promote.vo.OrderVO;
import com.base.rxextention.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PromoteOrderPresenter extends PromoteOrderContract.Presenter {

    /**
     * Cursor from the last non-empty page. It is null until one arrives, and empty pages leave it
     * unchanged.
     */
    private String loadMoreIndex;

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    @Override
    protected PromoteOrderContract.IModel createModel() {
        return new PromoteOrderModel();
    }

    @Override
    public void loadData(String loadIndex) {
        // A "refresh" sends an empty cursor to start from the top; any other index continues from
        // the stored cursor.
        Observable<OrderPageVO> observable = model.fetchOrderPage(loadIndex, loadIndex.equals("refresh") ? "" : loadMoreIndex);
        // takeUntil ends the stream once getDestroyObservable emits. doAfterTerminate calls
        // onLoadFinished after success and after error alike.
        Disposable disposable = observable.takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> hideLoading(loadIndex))
                .subscribe(new Consumer<OrderPageVO>() {
                    @Override
                    public void accept(OrderPageVO entity) throws Exception {
                        List<OrderVO> list = entity == null ? null : entity.getOrderVOList();
                        // A missing or empty page appends nothing and keeps the previous cursor.
                        if (list != null && list.size() > 0) {
                            view.appendListData(list);
                            loadMoreIndex = entity.getLoadMoreIndex();
                        }
                    }
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    private void hideLoading(String loadIndex) throws Exception {
        view.onLoadFinished(loadIndex);
    }
}
