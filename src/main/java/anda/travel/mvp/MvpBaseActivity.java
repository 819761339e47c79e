/*
 * Activity base that wires a presenter into the lifecycle. beforeCreate builds and attaches the
 * presenter only when the subclass also implements IBaseView; onCreate then calls init, and
 * onDestroy calls detachView. For subclasses that are not views, presenter stays null and both
 * later steps are skipped.
 */
package anda.travel.mvp;

import anda.travel.base.BaseActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class MvpBaseActivity<P extends BasePresenter> extends BaseActivity {
    protected P presenter;

    // 制定P为虚类 不能直接new（要在子类中重写这个方法）
    protected abstract P createPresenter();

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        if (this instanceof IBaseView) {
            presenter = createPresenter();
            presenter.attachView((IBaseView) this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public Activity getActivity() {
        return this;
    }
}
