package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.utils.ToastUtils;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: toasts, and the loading dialog of the host screen.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The fragment's root view, set by the subclass in onCreateView under one of these names.
     */
    protected View mView;
    protected View view;
    protected View rootView;

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    /**
     * As BaseActivity.isBtnBuffering of the host screen; false without a BaseActivity host.
     */
    public boolean isBtnBuffering() {
        return getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isBtnBuffering();
    }

    protected void showViews(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    protected void hideViews(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    public boolean isActive() {
        return isAdded() && !isDetached();
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void toast(int msgId) {
        ToastUtils.showShortResource(msgId);
    }

    public void showLoadingView(boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingView(cancelable);
        }
    }

    public void showLoadingViewWithDelay(boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingViewWithDelay(cancelable);
        }
    }

    public void hideLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingView();
        }
    }
}
