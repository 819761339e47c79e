/*
 * Loads the driver's application status for the account saved as the temporary account in
 * UserRepository and hands the result to the view. It also lets the view overwrite that saved
 * account.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.ApplyLoginVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class LoginTransPresenter extends BasePresenter implements LoginTransContract.Presenter {

    private LoginTransContract.View view;
    private UserRepository userRepository;

    @Inject
    public LoginTransPresenter(LoginTransContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void fetchApplyInfo() {
        // The request runs off the main thread and is delivered on it. The delayed loading view
        // appears on subscribe and is hidden after both success and error. Failures go to
        // handleError with the network error string. The subscription is kept in the inherited
        // subscriptions.
        subscriptions.add(userRepository
                .getApplyInfo(userRepository.getTempAccount())
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onApplyInfoLoaded, this::onError));
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onApplyInfoLoaded(ApplyLoginVO applyLoginVO) {
        view.showApplyInfo(applyLoginVO);
    }

    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    public void setTempAccount(String account) {
        userRepository.saveTempAccount(account);
    }
}
