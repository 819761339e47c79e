/*
 * Binds the six EvaluatingDialog view fields to views found under a given root and routes taps on
 * the confirm and cancel views to the dialog's onClick, following ButterKnife's binding pattern.
 * unbind clears those fields and both click listeners, and it can succeed only once per binding.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

public class EvaluatingDialog_ViewBinding<T extends EvaluatingDialog> implements Unbinder {
    protected T target;

    private View confirmView;
    private View cancelView;

    @UiThread
    public EvaluatingDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or has another type, so a layout lacking any
        // of these ids fails at bind time rather than later.
        target.mRbEvaluatingPreStars = Utils.findRequiredViewAsType(source, R.id.rb_evaluating_pre_stars, "field 'mRbEvaluatingPreStars'", RatingBar.class);
        target.mFlEvaluatingPre = Utils.findRequiredViewAsType(source, R.id.fl_evaluating_pre, "field 'mFlEvaluatingPre'", FrameLayout.class);
        target.mRbEvaluatingStars = Utils.findRequiredViewAsType(source, R.id.rb_evaluating_stars, "field 'mRbEvaluatingStars'", RatingBar.class);
        target.mEtEvaluating = Utils.findRequiredViewAsType(source, R.id.et_evaluating, "field 'mEtEvaluating'", EditText.class);
        target.mRvEvaluating = Utils.findRequiredViewAsType(source, R.id.rv_evaluating, "field 'mRvEvaluating'", RelativeLayout.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
        // Both buttons share one onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_evaluating_confirm, "method 'onClick'");
        confirmView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click's
        // handling completes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluating_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRbEvaluatingPreStars = null;
        target.mFlEvaluatingPre = null;
        target.mRbEvaluatingStars = null;
        target.mEtEvaluating = null;
        target.mRvEvaluating = null;
        target.tagFlowLayout = null;

        // Removing the listeners drops their captured target reference, so the buttons no longer
        // keep the dialog reachable.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
