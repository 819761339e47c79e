/*
 * Declares the withdrawal screen's roles. The view gets five callbacks: three for loaded data and
 * two for completed actions. The model returns every server call as an Observable, and the binds
 * and the withdrawal reply with a String. The presenter's methods map onto these calls; bindAlipay
 * takes no argument, and its code arrives later through bindAlipayResult.
 */
package com.zalterix.promote.module.commission.withdraw;

import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.SysCashChannelVO;
import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawContract {

    interface IView extends IRxBaseView {
        void showMember(MemberVO vo);

        void showCashConfig(CashConfigVO vo);

        void showCashChannels(List<SysCashChannelVO> vo);

        /**
         * The activity reacts to this by reloading the channel list.
         */
        void onBindSuccess();

        void onWithdrawSuccess();
    }

    interface IModel {
        Observable<MemberVO> getMember(String userId);

        Observable<List<SysCashChannelVO>> getCashChannels();

        Observable<String> getWechatAuthInfo();

        Observable<CashConfigVO> getCashConfig();

        Observable<String> bindWechat(String authCode);

        /**
         * channel is the code from SysCashChannelVO.getChannel, for example 1 for Alipay. amount
         * is the raw text the user typed.
         */
        Observable<String> submitWithdraw(String amount, int channel);

        Observable<String> bindAlipay(String authCode);
    }

    abstract class Presenter extends RxBasePresenter<IView, IModel> {

        /**
         * Starts Alipay authorization without a code. WithdrawActivity later passes the returned
         * code to bindAlipayResult when a PayEvent of type 6 arrives.
         */
        public abstract void bindAlipay();

        public abstract void bindWechatResult(String authCode);

        public abstract void loadCashConfig();

        public abstract void loadMember();

        public abstract void loadCashChannels();

        public abstract void bindAlipayResult(String authCode);

        /**
         * Takes the same amount text and channel code as the model's submitWithdraw. The activity
         * expects onWithdrawSuccess afterwards.
         */
        public abstract void submitWithdraw(String amount, int channel);
    }
}
