package com.zalterix.promote.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;
import com.base.rxextention.mvp.RxMvpBaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Base of the promotion screens: the view side of the presenters (loading dialog, messages), the
 * clickable ids a screen names, and the refresh layout a list screen may have.
 */
public abstract class AppBaseActivity<P extends RxBasePresenter> extends RxMvpBaseActivity<P>
        implements IRxBaseView {

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        initWindow(savedInstanceState);
    }

    /**
     * Window settings (orientation, status bar), before the content is set.
     */
    protected void initWindow(Bundle savedInstanceState) {
    }

    /**
     * The views found in the content; called once the content view is set.
     */
    protected abstract void initContent(View contentView);

    /**
     * Ids of the views whose taps reach onClick.
     */
    protected int[] getClickIds() {
        return getClickViewIds();
    }

    protected int[] getClickViewIds() {
        return new int[0];
    }

    /**
     * A tap on one of the views of getClickIds.
     */
    protected void onClick(int id, View view) {
        onViewClick(id, view);
    }

    protected void onViewClick(int id, View view) {
    }

    @Override
    protected int[] getBindIds() {
        return getClickIds();
    }

    @Override
    protected void onViewClicked(int id, View view) {
        onClick(id, view);
    }

    @Override
    protected void initView(View view) {
        initContent(view);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The screen's refresh layout, if it has one.
     */
    protected RefreshLayout getRefreshLayout() {
        return null;
    }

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

    /**
     * Shows the loading dialog after delayMillis (at once for 0); enable makes it cancelable.
     */
    @Override
    public void setBtnBuffering(boolean enable, long delayMillis) {
        showLoadingDelayed(enable, delayMillis);
    }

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
        finish();
    }
}
