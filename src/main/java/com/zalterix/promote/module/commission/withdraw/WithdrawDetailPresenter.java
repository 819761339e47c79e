/*
 * Runs the paged withdrawal-history request and routes its result to the view by action: refresh
 * goes to showRefreshedDetails and anything else to showMoreDetails. The request is cut off when
 * the presenter is destroyed and is tracked for disposal. Once the stream completes or fails, the
 * view is told the action so it can stop its spinner.
 */
package com.zalterix.promote.module.commission.withdraw;

import com.zalterix.promote.vo.MemberCashPageVO;
import com.base.rxextention.utils.RxUtil;

import io.reactivex.functions.Consumer;

public class WithdrawDetailPresenter extends WithdrawDetailContract.Presenter {
    @Override
    protected WithdrawDetailContract.IModel createModel() {
        return new WithdrawDetailModel();
    }

    @Override
    public void loadDetails(final String type, final String action, String lastId) {
        // finishLoading runs after either success or error, so the spinner also stops when the
        // request fails; errors themselves go to the base error consumer.
        addDisposable(model.queryDetails(type, action, lastId)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> finishLoading(action))
                .subscribe(new Consumer<MemberCashPageVO>() {
                    @Override
                    public void accept(MemberCashPageVO vo) throws Exception {
                        // action must be non-null here, and any value other than refresh is
                        // handled as an append.
                        if (action.equals("refresh")) {
                            view.showRefreshedDetails(vo);
                        } else {
                            view.showMoreDetails(vo);
                        }
                    }
                }, getErrorConsumer()));
    }

    private void finishLoading(String action) throws Exception {
        view.onLoadFinished(action);
    }
}
