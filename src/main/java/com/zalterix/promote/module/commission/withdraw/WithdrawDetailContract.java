/*
 * Declares the three roles of the withdrawal-history list. The model fetches one page by filter,
 * action and cursor, and the presenter drives it. The view receives either a fresh first page or
 * an appended page, then a finish signal carrying the same action string.
 */
package com.zalterix.promote.module.commission.withdraw;

import com.zalterix.promote.vo.MemberCashPageVO;
import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

import io.reactivex.Observable;

public interface WithdrawDetailContract {
    //Model接口
    interface IModel {
        /**
         * lastId is the cursor returned with the previous page; a refresh passes an empty string
         * instead.
         */
        Observable<MemberCashPageVO> queryDetails(String type, String action, String lastId);
    }

    //View接口
    interface IView extends IRxBaseView {
        void showMoreDetails(MemberCashPageVO memberCashPageVO);

        void showRefreshedDetails(MemberCashPageVO memberCashPageVO);

        /**
         * Receives the action that was given to loadDetails, so the view can tell which spinner to
         * stop.
         */
        void onLoadFinished(String action);
    }

    abstract class Presenter extends RxBasePresenter<IView, IModel> {
        public abstract void loadDetails(String type, String action, String lastId); //加载数据
    }
}
