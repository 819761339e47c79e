/*
 * Drives the verification-code screen: it sends a code, logs in or verifies with it through
 * UserRepository, and runs a once-per-second resend countdown. Each request passes through
 * RxUtil's io-to-main transformer, shows a loading view while it runs, and is added to the base
 * presenter's subscriptions. A successful send restarts the countdown. A successful login or
 * verification navigates to the new-password screen with the code. The countdown state is
 * remainTime together with a Handler runnable that reschedules itself.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.CodeType;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import android.os.Handler;

import javax.inject.Inject;

/**
 * @des 验证码重置密码 P层
 */

public class CodePresenter extends BasePresenter implements CodeContract.Presenter {
    CodeContract.View view;
    UserRepository userRepository;

    private static final int RESEND_INTERVAL_SECONDS = 60;

    /**
     * Uses the looper of the thread that constructs the presenter, which is the activity's
     * onCreate injection, so the countdown ticks run on that thread.
     */
    private Handler handler = new Handler();

    private int remainTime;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing first keeps at most one tick queued, even if a restart has posted another.
            handler.removeCallbacks(countdownRunnable);

            remainTime--;
            view.showResendCountdown(remainTime);

            // Trace: from 60, each tick decrements the value and shows it; the tick that shows 0
            // posts nothing more, so resend is re-enabled after 60 ticks, about one minute.
            if (remainTime > 0) {
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Inject
    public CodePresenter(CodeContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loginWithCode(String phone, final String code,String idCard) {
        // Starts from device-info parameters built with the view's context, then adds the phone,
        // code, ID card and the MODIFY code type.
        RequestParams.Builder params = DeviceUtil.getDeviceInfo(view.getContext());
        params.putParam("mobile", phone);
        params.putParam("identifyCode", code);
        params.putParam("idcard", idCard);
        params.putParam("type", CodeType.MODIFY.getType());
        // The returned DriverEntity is not used; success only navigates with the code the user
        // typed.
        subscriptions.add(
                userRepository.checkAndLogin(params.build())
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(this::showLoginLoading)
                        .doAfterTerminate(this::hideLoginLoading)
                        .subscribe(driverEntity -> onLoginSuccess(code, driverEntity),
                                throwable -> onLoginError(throwable))
        );
    }

    @Override
    public void sendCode(String phone) {
        subscriptions.add(
                userRepository.sendCode(phone)
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(this::showSendCodeLoading)
                        .doAfterTerminate(this::hideSendCodeLoading)
                        .subscribe(
                                this::onCodeSent,
                                this::onSendCodeError
                        )
        );
    }

    @Override
    public void verifyCode(String phone, final String code) {
        subscriptions.add(
                userRepository.verifyCode(phone, code)
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(this::showVerifyLoading)
                        .doAfterTerminate(this::hideVerifyLoading)
                        .subscribe(
                                s -> onVerifySuccess(code, s),
                                this::onVerifyError
                        )
        );
    }

    private void showLoginLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoginLoading() {
        view.hideLoadingView();
    }

    private void showSendCodeLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideSendCodeLoading() {
        view.hideLoadingView();
    }

    private void showVerifyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideVerifyLoading() {
        view.hideLoadingView();
    }

    private void onLoginSuccess(String code, DriverEntity driverEntity) {
        view.navigateToNewPassword(code);
    }

    private void onLoginError(Throwable e) {
        view.clearCodeInput();
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    private void onCodeSent(String message) {
        view.showCodeNotice();

        // Clearing any pending tick before resetting makes a resend restart at 60 instead of
        // running two countdowns side by side.
        handler.removeCallbacks(countdownRunnable);
        remainTime = RESEND_INTERVAL_SECONDS;
        view.showResendCountdown(remainTime);
        handler.postDelayed(countdownRunnable, 1000);
    }

    private void onSendCodeError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void onVerifySuccess(String code, String s) {
        view.navigateToNewPassword(code);
    }

    private void onVerifyError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        // Beyond the shared error display, the input is cleared only for a RequestError whose
        // message contains 验证码, the word for verification code; other failures keep what was
        // typed.
        if (throwable instanceof RequestError) {
            RequestError e = (RequestError) throwable;
            if (e.getMessage() != null && e.getMessage().contains("验证码")) {
                view.clearCodeInput();
            }
        }
    }

    public void cancelCountdown() {
        // Called from the activity's onDestroy; after this no further tick reaches the view unless
        // a code is sent again.
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
    }

}
