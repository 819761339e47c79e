/*
 * Pairs the verification-code screen's view with its presenter: the presenter sends a code, checks
 * it, or logs in with it, and it drives the view through these callbacks.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import android.content.Context;

/**
 * @des 验证码重置密码 契约类
 */

public interface CodeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 导航到设置新密码界面
         * @param code 使用什么验证码登录
         */
        void navigateToNewPassword(String code);

        /**
         * 显示验证码提示
         */
        void showCodeNotice();

        /**
         * 显示倒计时
         * @param remainTime 剩余秒数
         */
        void showResendCountdown(int remainTime);

        /**
         * 清空验证码内容
         */
        void clearCodeInput();

        /**
         * Gives the presenter a Context for building the device-info parameters of the login
         * request.
         */
        Context getContext();
    }

    /**
     * CodePresenter implements this; the view calls sendCode when the screen opens and on resend,
     * and calls loginWithCode when the code is complete.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 用验证码登录
         */
        void loginWithCode(String phone,String code,String idCard);

        /**
         * 发送验证码
         */
        void sendCode(String phone);

        /**
         * 验证验证码
         */
        void verifyCode(String phone, String code);
    }
        
}
