/*
 * Defines the password change screen's pair: the presenter resets the password or logs out, and
 * the view shows errors, the relogin prompt and the login screen.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface PwdModifyContract {
  interface View extends IBaseView<Presenter> {
    void showError(int errorCode, String errorMsg);

    void showRelogin();

    void navigateToLogin();
  }

  interface Presenter extends IBasePresenter {
    void resetPw(String newPw, String oldPw);

    void reqLogout();
  }
}
