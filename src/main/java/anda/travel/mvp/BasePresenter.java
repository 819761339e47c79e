/*
 * Holds the view and model for an MVP screen. attachView creates a fresh model on each call, and
 * detachView drops both references.
 */
package anda.travel.mvp;

public abstract class BasePresenter<V extends IBaseView, M> {
    protected V view;
    protected M model;

    public void attachView(V v) {
        this.view = v;
        model = createModel();
    }

    public void init() {
    }

    public void detachView() {
        if (model != null) model = null;
        if (view != null) view = null;
    }

    //制定M为虚类 不能直接new（要在子类中重写这个方法）
    protected abstract M createModel();
}
