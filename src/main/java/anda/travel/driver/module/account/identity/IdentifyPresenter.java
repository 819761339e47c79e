/*
 * Checks the phone number and ID card text locally, then asks the repository to validate them. On
 * success it tells the view to show the code page for the same values. Loading is shown on
 * subscribe and hidden after the call ends, whether it succeeded or failed. Errors go to the base
 * class's network error handler.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import rx.Subscription;

public class IdentifyPresenter extends BasePresenter implements IdentifyContract.Presenter {

  UserRepository userRepository;
  IdentifyContract.View view;

  @Inject
  public IdentifyPresenter(UserRepository userRepository, IdentifyContract.View view) {
    super();
    this.userRepository = userRepository;
    this.view = view;
  }

  private void showLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  /**
   * The repository's result string is passed in but not used.
   */
  private void onSuccess(String phoneNumber, String iD, String string) {
    view.showCodePage(phoneNumber, iD);
  }

  private void onError(Throwable throwable) {
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void verifyIdentity(String phoneNumber, String iD) {
    if (TextUtils.isEmpty(phoneNumber)) {
      view.toast(R.string.login_empty_phone);
      return;
    }
    if (!RegUtil.isPhoneNumber(phoneNumber)) {
      view.toast(R.string.login_error_phone);
      return;
    }
    if (TextUtils.isEmpty(iD)) {
      view.toast(R.string.empty_id_card);
      return;
    }
    // Only lengths 7 and 18 pass; for example, a 15-character ID is rejected with error_id_card.
    if (iD.length() != 7 && iD.length() != 18) {
      view.toast(R.string.error_id_card);
      return;
    }

    Subscription sub = userRepository.validate(phoneNumber, iD).compose(RxUtil.ioToMainTransformer())
        .doOnSubscribe(() -> {
          showLoading();
        })
        .doAfterTerminate(this::hideLoading)
        .subscribe(s -> {
          onSuccess(phoneNumber, iD, s);
        }, t -> {
          onError(t);
        });

    // Kept in the subscriptions collection inherited from the base presenter.
    subscriptions.add(sub);
  }
}
