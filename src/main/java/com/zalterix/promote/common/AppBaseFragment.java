/*
 * Adapts RxMvpBaseFragment's hooks to the IRxBaseView calls that presenters make. The base binds
 * the ids from getBindIds, which is routed to the subclass's getClickIds, and taps come back
 * through onViewClicked to onViewClick. Loading, message and error calls become the base's loading
 * dialog and toasts. Unlike the activity version, both click hooks are abstract, and finishPage
 * closes the host activity.
 */
package com.zalterix.promote.common;

import android.view.View;

import androidx.annotation.StringRes;

import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;
import com.base.rxextention.mvp.RxMvpBaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Fragment counterpart of AppBaseActivity.
 */
public abstract class AppBaseFragment<P extends RxBasePresenter> extends RxMvpBaseFragment<P>
        implements IRxBaseView {

    /**
     * Ids of the views whose taps reach onViewClick.
     */
    protected abstract int[] getClickIds();

    /**
     * Called for each tap on a view whose id getClickIds returned.
     */
    protected abstract void onViewClick(int id, View view);

    @Override
    protected int[] getBindIds() {
        return getClickIds();
    }

    @Override
    protected void onViewClicked(int id, View view) {
        onViewClick(id, view);
    }

    /**
     * The fragment's refresh layout, if it has one.
     */
    protected RefreshLayout getRefreshLayout() {
        // A null result makes finishRefresh and finishLoadMore do nothing.
        return null;
    }

    /**
     * getRefreshLayout is called twice here, so an override should return the same layout on each
     * call.
     */
    public void finishRefresh() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    public void finishLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * A request of the given load type (refresh or loadMore) has ended.
     */
    public void onLoadFinished(String loadType) {
    }

    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showMessage(CharSequence message) {
        showToast(message);
    }

    @Override
    public void showMessageRes(@StringRes int msgId) {
        showToastRes(msgId);
    }

    @Override
    public void setBtnBuffering(boolean enable, long delayMillis) {
        showLoadingDelayed(enable, delayMillis);
    }

    /**
     * Disables the whole root view rather than one button, and does nothing while rootView is
     * null.
     */
    @Override
    public void setBtnEnabled(boolean enable) {
        if (rootView != null) {
            rootView.setEnabled(enable);
        }
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    public void finishPage() {
        // getActivity is null when the fragment is not attached, and finishPage is then a no-op.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
