package anda.travel.driver.module.login;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.UpgradeEntity;

import android.content.Context;

/**
 * 登入协议
 *
 */
public interface LoginContract {
    /**
     * Login presenter: upgrade check, phone tracking, and the login call itself.
     */
    interface Presenter extends IBasePresenter {
        void getUpgradeInfo(String version);

        void onStart();

        void onPhoneChanged(String phone);

        /**
         * isRecord is passed along with the credentials; what it controls is up to the
         * implementation.
         */
        void login(String phone, String oldpassword, boolean isRecord);

        String getPhone();
    }

    /**
     * Login screen operations the presenter drives.
     */
    interface View extends IBaseView<Presenter> {
        void showMessage(String message);

        void hideLoading();

        void setLoginEnabled(boolean enabled);

        void setPasswordVisible(boolean visible);

        void clearInput();

        Context getContext();

        void showLoading();

        void showUpgradeInfo(UpgradeEntity upgradeEntity);

        void showError(String msg);

        /**
         * Shows a numeric status together with its message.
         */
        void showStatus(int status, String msg);

        /**
         * The server asks this driver to set a password before the first login.
         */
        void firstLogin(String phone);

        /**
         * Login stored; a substitute driver (substitute 2) picks a car first.
         */
        void loginSuccess(boolean isSubstitute);

        /**
         * UIEvent 1: the first-login screen hands the driver back to set a password.
         */
        void jumpModifyPwd();

        /**
         * UserEvent 4: a code was verified and the password is being reset.
         */
        void onTokenInvalid();

        /**
         * UserEvent 5: the agreement was accepted on the agreement screen.
         */
        void onForcedLogout();
    }
}
