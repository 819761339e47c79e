/*
 * Contract a screen implements so presenters can drive it: loading indicators, toasts and messages
 * from text or string resources, error display, button buffering and enabling, dialog dismissal,
 * closing the page and reaching the hosting Activity.
 */
package anda.travel.mvp;

import android.app.Activity;

import androidx.annotation.StringRes;

/**
 * View层基类(接口)
 */
public interface IBaseView {
    /**
     * 展示加载动画
     */
    void showLoading();

    /**
     * 取消加载动画
     */
    void hideLoading();

    /**
     * 显示一个Toast的Dialog
     *
     * @param message 要显示的内容
     */
    void showToast(CharSequence message);

    /**
     * 显示一个Toast的Dialog
     *
     * @param msgId 要显示的内容的资源id
     */
    void showToastRes(@StringRes int msgId);


    void showError( String errorMsg);

    void showMessage(CharSequence message);

    void showMessageRes(@StringRes int msgId);

    boolean isBtnBuffering();

    void setBtnBuffering(boolean enable, long delayMillis);

    void setBtnEnabled(boolean enable);

    void dismissDialog();

    void finishPage();

    Activity getActivity();


}
