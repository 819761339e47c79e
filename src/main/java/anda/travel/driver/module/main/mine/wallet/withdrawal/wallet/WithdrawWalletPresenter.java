package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.network.RequestParams;
import anda.travel.utils.AlipayUtils;
import anda.travel.utils.RxUtil;

import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Every request hands its subscription to mSubscriptions. Every failure goes to handleError with
 * network_error as the fallback message.
 */
public class WithdrawWalletPresenter extends BasePresenter implements WithdrawWalletContract.Presenter {

    UserRepository mUserRepository;
    WithdrawWalletContract.View mView;

    @Inject
    public WithdrawWalletPresenter(UserRepository mUserRepository, WithdrawWalletContract.View mView) {
        this.mUserRepository = mUserRepository;
        this.mView = mView;
    }


    @Override
    public void aliAuth() {
        // The server response string is passed unchanged to AlipayUtils to start authorization in
        // the view's context.
        mSubscriptions.a(mUserRepository.aliAuth()
                .t0(RxUtil.applySchedulers())
                .O1(() -> {
                    showAliAuthLoading();
                })
                .H1(() -> {
                    hideAliAuthLoading();
                })
                .v5(
                        s -> onAliAuthSuccess(s),
                        throwable -> onAliAuthError(throwable)
                ));
    }

    private void onAliAuthSuccess(String data) {
        AlipayUtils.getInstance().authorize(mView.getContext(), data);
    }

    private void onAliAuthError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void hideAliAuthLoading() {
        mView.hideLoadingView();
    }

    private void showAliAuthLoading() {
        mView.showLoadingView(true);
    }

    @Override
    public void loadWalletInfo() {
        // The driver info is mapped to MyWalletVO before it reaches the view. This call shows no
        // loading view.
        mSubscriptions.a(mUserRepository.getDriverInfo()
                .d3(MyWalletVO::createFrom)
                .t0(RxUtil.applySchedulers())
                .v5(
                        myWalletVO -> onWalletInfoLoaded(myWalletVO),
                        throwable -> onWalletInfoError(throwable)
                ));
    }

    private void onWalletInfoError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void onWalletInfoLoaded(MyWalletVO myWalletVO) {
        mView.showWalletInfo(myWalletVO);
    }

    @Override
    public void bindWechat(String wxCode) {
        // A raw map whose only key is "code". The server expects that key name.
        Map params = new HashMap<>();
        params.put("code", wxCode);
        mSubscriptions.a(mUserRepository.wxBind(params)
                .t0(RxUtil.applySchedulers())
                .O1(() -> {
                    showWxBindLoading();
                })
                .H1(() -> {
                    hideWxBindLoading();
                })
                .v5(s -> onWxBindSuccess(s),
                        throwable -> onWxBindError(throwable)
                ));
    }

    private void onWxBindError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    /**
     * Wechat binding and Alipay binding both end in onBindSuccess, so the view cannot tell which
     * one succeeded.
     */
    private void onWxBindSuccess(String s) {
        mView.onBindSuccess();
    }

    private void showWxBindLoading() {
        mView.showLoadingView(true);
    }

    private void hideWxBindLoading() {
        mView.hideLoadingView();
    }

    @Override
    public void withdraw(String payAmount, SysCashChannelVO collectType) {
        // payAmount is sent as given, with no format or range check here. collectType must be
        // non-null, or building the params throws.
        RequestParams params = new RequestParams.Builder()
                .putParam("cash", payAmount)
                .putParam("collectType", collectType.getChannel())
                .putParam("collectAccount", collectType.getAccount())
                .putParam("collectAccountName", collectType.getAccountName())
                .build();
        // Shares the one loading indicator with the other requests, so overlapping calls show and
        // hide the same view.
        mSubscriptions.a(mUserRepository.withdrawal(params)
                .t0(RxUtil.applySchedulers())
                .O1(() -> {
                    showWithdrawLoading();
                })
                .H1(() -> {
                    hideWithdrawLoading();
                })
                .v5(
                        s -> onWithdrawSuccess(s),
                        throwable -> onWithdrawError(throwable)
                ));
    }

    private void onWithdrawError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void onWithdrawSuccess(String s) {
        mView.onWithdrawSuccess();
    }

    private void hideWithdrawLoading() {
        mView.hideLoadingView();
    }

    private void showWithdrawLoading() {
        mView.showLoadingView(true);
    }

    @Override
    public void bindAlipay(String alipayCode) {
        Map params = new HashMap<>();
        params.put("code", alipayCode);
        mSubscriptions.a(mUserRepository.aliBind(params)
                .t0(RxUtil.applySchedulers())
                .O1(() -> {
                    showBindLoading();
                })
                .H1(() -> {
                    hideBindLoading();
                })
                .v5(
                        s -> onAliBindSuccess(s),
                        throwable -> onAliBindError(throwable)
                ));
    }

    private void onAliBindError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void onAliBindSuccess(String s) {
        mView.onBindSuccess();
    }

    private void hideBindLoading() {
        mView.hideLoadingView();
    }

    private void showBindLoading() {
        mView.showLoadingView(true);
    }

    @Override
    public void loadCashSetting() {
        // This request has no loading hooks of its own. The channel list it starts through
        // reloadChannels shows the loading view.
        mSubscriptions.a(mUserRepository.getCashSetting()
                .t0(RxUtil.applySchedulers())
                .H1(() -> {
                    // Starts listChannel from here, so one loadCashSetting call also refreshes the
                    // channel list.
                    reloadChannels();
                })
                .v5(
                        cashSetting -> onCashSettingLoaded(cashSetting),
                        throwable -> onCashSettingError(throwable)
                ));
    }

    private void onCashSettingError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void onCashSettingLoaded(CashSettingEntity cashSetting) {
        mView.showCashSetting(cashSetting);
    }

    private void reloadChannels(){
        listChannel();
    }

    @Override
    public void listChannel() {
        // Can be called directly or through loadCashSetting. Each call starts a separate request.
        mSubscriptions.a(mUserRepository.listChannel()
                .t0(RxUtil.applySchedulers())
                .O1(() -> {
                    showChannelLoading();
                })
                .H1(() -> {
                    hideChannelLoading();
                })
                .v5(
                        list -> onChannelsLoaded(list),
                        throwable -> onChannelError(throwable)
                ));
    }

    private void onChannelError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    private void onChannelsLoaded(List<SysCashChannelVO> list) {
        mView.showChannels(list);
    }

    private void hideChannelLoading() {
        mView.hideLoadingView();
    }

    private void showChannelLoading() {
        mView.showLoadingView(true);
    }
}
