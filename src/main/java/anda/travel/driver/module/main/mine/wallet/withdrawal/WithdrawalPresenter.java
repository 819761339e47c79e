/*
 * Runs the screen's two network flows: loading user info mapped to a WithdrawalVO, and submitting
 * a withdrawal. Each flow goes through the io-to-main transformer, shows a loading view on
 * subscribe, hides it after termination and routes the result or error to the view. Both
 * subscriptions are added to the inherited subscriptions collection.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class WithdrawalPresenter extends BasePresenter implements WithdrawalContract.Presenter {

    UserRepository userRepository;
    WithdrawalContract.View view;

    @Inject
    public WithdrawalPresenter(UserRepository userRepository, WithdrawalContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void showUserInfoLoading() {
        // The two loaders differ only in the flag passed to showLoadingView.
        view.showLoadingView(false);
    }

    private void hideUserInfoLoading() {
        view.hideLoadingView();
    }

    private void onUserInfoLoaded(WithdrawalVO vo) {
        view.showWithdrawalInfo(vo);
    }


    private void onUserInfoError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void showWithdrawLoading() {
        view.showLoadingView(true);
    }

    private void hideWithdrawLoading() {
        view.hideLoadingView();
    }

    /**
     * The response body is ignored; any successful response counts as a completed withdrawal.
     */
    private void onWithdrawSuccess(String body) {
        view.onWithdrawalSuccess();
    }

    private void onWithdrawError(Throwable throwable) {
        // Server-side RequestErrors show their own code and message; any other failure uses the
        // generic network error handling.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.showError(error.getCode(), error.getMessage());
        } else {
            showNetworkError2(throwable, R.string.network_error, view, userRepository);
        }
    }


    @Override
    public void withdraw(double cash, String collectAccount, int collectType, String password, String accountBank) {
        RequestParams requestParams = new RequestParams.Builder()
                .putParam("cash", cash)
                .putParam("collectAccount", collectAccount)
                .putParam("collectType", collectType)
                .putParam("password", password)
                .putParam("accountBank", accountBank)
                .build();

        // doAfterTerminate hides the loader after both success and error.
        subscriptions.add(
                userRepository.withdrawal(requestParams)
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(() -> showWithdrawLoading())
                        .doAfterTerminate(() -> hideWithdrawLoading())
                        .subscribe(this::onWithdrawSuccess, this::onWithdrawError)
        );
    }


    @Override
    public void loadUserInfo()
    {
        // Requests a refresh before subscribing to getUserInfo and does not wait for it.
        userRepository.refreshUserInfo();
        subscriptions.add(
                userRepository.getUserInfo()
                        .map(WithdrawalVO::createFrom)
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(() -> showUserInfoLoading())
                        .doAfterTerminate(() -> hideUserInfoLoading())
                        .subscribe(this::onUserInfoLoaded, this::onUserInfoError)
        );
    }
}
