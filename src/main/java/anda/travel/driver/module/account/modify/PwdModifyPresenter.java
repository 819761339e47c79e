/*
 * Runs the password reset and logout requests through UserRepository as Rx streams and shows the
 * loading view while each one runs. A successful reset asks the view to prompt for relogin, and a
 * failed one reports the error. Logout leads to the login screen whether it succeeds or fails.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class PwdModifyPresenter extends BasePresenter implements PwdModifyContract.Presenter {

  UserRepository userRepository;
  PwdModifyContract.View view;

  @Inject
  public PwdModifyPresenter(UserRepository userRepository, PwdModifyContract.View view) {
    this.userRepository = userRepository;
    this.view = view;
  }

  private void showLoadingForLogout() {
    view.showLoadingView(true);
  }

  private void hideLoadingForLogout() {
    view.hideLoadingView();
  }

  private void onLogoutSuccess(String baseResp) {
    view.navigateToLogin();
  }

  private void onLogoutError(Throwable throwable) {
    view.navigateToLogin();
  }

  @Override
  public void reqLogout() {
    // doOnSubscribe shows loading and doAfterTerminate hides it after either outcome. The error
    // handler also navigates to login, so a failed logout does not keep the driver on this screen.
    userRepository.reqLogout().compose(RxUtil.ioToMainTransformer()).doOnSubscribe(() -> showLoadingForLogout()).doAfterTerminate(() -> hideLoadingForLogout()).subscribe(baseResp -> onLogoutSuccess(baseResp), throwable -> onLogoutError(throwable));
  }

  private void showLoadingForReset() {
    view.showLoadingView(true);
  }

  private void hideLoadingForReset() {
    view.hideLoadingView();
  }

  private void onResetSuccess(String string) {
    view.showRelogin();
  }

  private void onResetError(Throwable throwable) {
    // showNetworkError2 runs for every failure. A RequestError also sends its code and message to
    // showError, which the activity shows as a toast.
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
    if (throwable instanceof RequestError) {
      RequestError requestError = (RequestError) throwable;
      view.showError(requestError.getCode(), requestError.getMessage());
    }
  }

  @Override
  public void resetPw(String newPw, String oldPw) {
    userRepository.resetPw(newPw, oldPw)
        .compose(RxUtil.ioToMainTransformer())
        .doOnSubscribe(() -> showLoadingForReset())
        .doAfterTerminate(() -> hideLoadingForReset())
        .subscribe(string -> onResetSuccess(string), throwable -> onResetError(throwable));
  }
}
