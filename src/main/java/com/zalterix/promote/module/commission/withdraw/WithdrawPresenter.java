/*
 * Drives the withdraw screen: it loads the member, the cash channels and the cash config, starts
 * an Alipay authorization, sends bind results and submits a withdrawal. Every method follows the
 * same chain. The model Observable is cut off when the presenter is destroyed and runs on the
 * shared schedulers. A loading indicator is shown on subscribe and hidden after completion or
 * error. The single result goes to one view callback, errors go to the base error consumer, and
 * each subscription is added to the presenter's disposables.
 */
package com.zalterix.promote.module.commission.withdraw;

import anda.travel.utils.AlipayUtils;
import anda.travel.utils.SP;

import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.SysCashChannelVO;
import com.base.rxextention.utils.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 提现界面P层
 */
public class WithdrawPresenter extends WithdrawContract.Presenter {

    @Override
    public void bindAlipay() {
        // The auth string comes from the model's getWechatAuthInfo and is handed unchanged to
        // AlipayUtils.auth together with the current activity.
        addDisposable(model.getWechatAuthInfo()
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String authInfo) throws Exception {
                        //支付宝授权
                        AlipayUtils.getInstance().auth(view.getActivity(), authInfo);
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void bindWechatResult(String code) {
        // The code parameter is sent through model.bindAlipay; on success the response string is
        // ignored and the view only gets onBindSuccess.
        addDisposable(model.bindAlipay(code)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.onBindSuccess();
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void loadCashConfig() {
        addDisposable(model.getCashConfig()
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<CashConfigVO>() {
                    @Override
                    public void accept(CashConfigVO vo) throws Exception {
                        view.showCashConfig(vo);
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void loadMember() {
        //1、获取用户ID
        String userId = SP.getInstance(view.getActivity()).getString("USER_ID");
        // The user id is read from stored preferences under USER_ID at call time, so
        // view.getActivity() must be available when this runs.
        addDisposable(model.getMember(userId)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<MemberVO>() {
                    @Override
                    public void accept(MemberVO memberVO) throws Exception {
                        view.showMember(memberVO);
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void loadCashChannels() {
        addDisposable(model.getCashChannels()
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<List<SysCashChannelVO>>() {
                    @Override
                    public void accept(List<SysCashChannelVO> sysCashChannelVOS) throws Exception {
                        view.showCashChannels(sysCashChannelVOS);
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void bindAlipayResult(String authCode) {
        // authCode is sent through model.bindWechat, and as in bindWechatResult the response
        // string is dropped and only onBindSuccess is called.
        addDisposable(model.bindWechat(authCode)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.onBindSuccess();
                    }
                }, getErrorConsumer()));
    }

    @Override
    protected WithdrawContract.IModel createModel() {
        return new WithdrawModel();
    }

    @Override
    public void submitWithdraw(String cash, int channel) {
        // cash is sent on as a string with no check in this method; the success response string is
        // ignored and only onWithdrawSuccess is called.
        addDisposable(model.submitWithdraw(cash, channel)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(getShowLoadingConsumer(false, 0L))
                .doAfterTerminate(getHideLoadingAction())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.onWithdrawSuccess();
                    }
                }, getErrorConsumer()));
    }
}
