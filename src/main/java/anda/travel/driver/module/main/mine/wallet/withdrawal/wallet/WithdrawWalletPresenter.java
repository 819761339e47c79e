/*
 * Drives the withdrawal screen. Each public method starts one UserRepository request, adds its
 * subscription to the base class's subscriptions and reports the result back through mView. The
 * requests are independent, except that loadCashSetting always triggers listChannel once it
 * finishes. Most requests show the loading view on subscribe and hide it after termination.
 * loadWalletInfo and loadCashSetting show no loading view of their own.
 */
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
 * Every failure goes to handleError with
 * network_error as the fallback message.
 */
public class WithdrawWalletPresenter extends BasePresenter implements WithdrawWalletContract.Presenter {

    /**
     * Both fields are set once by the injected constructor and shared by every request below.
     */
    UserRepository mUserRepository;
    WithdrawWalletContract.View mView;

    @Inject
    public WithdrawWalletPresenter(UserRepository mUserRepository, WithdrawWalletContract.View mView) {
        this.mUserRepository = mUserRepository;
        this.mView = mView;
    }


    @Override
    public void aliAuth() {
        // The string that aliAuth emits goes unchanged to AlipayUtils.authorize with the view's
        // context. Nothing here waits for the outcome of that authorization.
        subscriptions.add(mUserRepository.aliAuth()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> {
                    showAliAuthLoading();
                })
                .doAfterTerminate(() -> {
                    hideAliAuthLoading();
                })
                .subscribe(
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
        // The driver info is mapped into a MyWalletVO inside the chain, so an exception from
        // MyWalletVO.createFrom reaches onWalletInfoError just like a request failure.
        subscriptions.add(mUserRepository.getDriverInfo()
                .map(MyWalletVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(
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
        // The WeChat code is sent as the single "code" entry. bindAlipay sends its code under the
        // same key to aliBind.
        Map<String, String> params = new HashMap<>();
        params.put("code", wxCode);
        subscriptions.add(mUserRepository.wxBind(params)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> {
                    showWxBindLoading();
                })
                .doAfterTerminate(() -> {
                    hideWxBindLoading();
                })
                .subscribe(s -> onWxBindSuccess(s),
                        throwable -> onWxBindError(throwable)
                ));
    }

    private void onWxBindError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    /**
     * The response string is ignored; only the fact of success is passed to the view.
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
        // collectType is dereferenced while the params are built, so a null channel throws here,
        // before any request or loading view. payAmount is sent as the given string, unparsed.
        RequestParams params = new RequestParams.Builder()
                .putParam("cash", payAmount)
                .putParam("collectType", collectType.getChannel())
                .putParam("collectAccount", collectType.getAccount())
                .putParam("collectAccountName", collectType.getAccountName())
                .build();
        subscriptions.add(mUserRepository.withdrawal(params)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> {
                    showWithdrawLoading();
                })
                .doAfterTerminate(() -> {
                    hideWithdrawLoading();
                })
                .subscribe(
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
        Map<String, String> params = new HashMap<>();
        params.put("code", alipayCode);
        subscriptions.add(mUserRepository.aliBind(params)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> {
                    showBindLoading();
                })
                .doAfterTerminate(() -> {
                    hideBindLoading();
                })
                .subscribe(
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
        // The settings request itself shows no loading view. doAfterTerminate calls listChannel
        // after success or error, so the channel list, with its own loading view, always follows,
        // even when the settings fail.
        subscriptions.add(mUserRepository.getCashSetting()
                .compose(RxUtil.ioToMainTransformer())
                .doAfterTerminate(() -> {
                    reloadChannels();
                })
                .subscribe(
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

    /**
     * Its only caller is loadCashSetting's terminate hook, and it just forwards to listChannel.
     */
    private void reloadChannels(){
        listChannel();
    }

    @Override
    public void listChannel() {
        subscriptions.add(mUserRepository.listChannel()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> {
                    showChannelLoading();
                })
                .doAfterTerminate(() -> {
                    hideChannelLoading();
                })
                .subscribe(
                        list -> onChannelsLoaded(list),
                        throwable -> onChannelError(throwable)
                ));
    }

    private void onChannelError(Throwable throwable) {
        handleError(throwable, R.string.network_error,mView,mUserRepository);
    }

    /**
     * The list reaches the view as received, with no filtering or null check.
     */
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
