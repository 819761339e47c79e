package anda.travel.base;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Finds views under one root view and binds click listeners to them.
 */
public class ViewFinder {

    private final View rootView;

    public ViewFinder(View rootView) {
        this.rootView = rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * An id missing from the root view is skipped.
     */
    public void bindClick(@IdRes int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
