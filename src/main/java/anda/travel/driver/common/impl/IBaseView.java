package anda.travel.driver.common.impl;

import android.content.Context;

/**
 * View side of a screen, as its presenter sees it.
 */
public interface IBaseView<T> {

    Context getContext();

    boolean isActive();

    void toast(String msg);

    void toast(int msgId);

    void showLoadingView(boolean cancelable);

    void showLoadingViewWithDelay(boolean cancelable);

    void hideLoadingView();
}
