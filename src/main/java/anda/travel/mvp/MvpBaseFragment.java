/*
 * Fragment base that creates and attaches a presenter in onCreate, calls its init once the
 * activity exists, and detaches it in onDestroy; a subclass that is not an IBaseView gets no
 * presenter.
 */
package anda.travel.mvp;

import anda.travel.base.BaseFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class MvpBaseFragment<P extends BasePresenter> extends BaseFragment {
    protected P presenter;

    // 制定P为虚类 不能直接new（要在子类中重写这个方法）
    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in MvpBaseActivity, a presenter is created only when the subclass implements
        // IBaseView.
        if (this instanceof IBaseView) {
            presenter = createPresenter();
            presenter.attachView((IBaseView) this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter stays null for fragments that are not an IBaseView, so both lifecycle
        // calls check it.
        if (presenter != null) {
            presenter.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
