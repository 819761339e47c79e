/*
 * Wires an EvaluatedDialog's fields to views found under a given root view and routes taps on the
 * cancel view to the dialog's onClick, following ButterKnife's binding pattern. unbind reverses
 * this by clearing the fields and the click listener, and it can succeed only once.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EvaluatedDialog_ViewBinding<T extends EvaluatedDialog> implements Unbinder {
    protected T target;

    private View cancelView;

    @UiThread
    public EvaluatedDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.mRbEvaluatedStars = Utils.findRequiredViewAsType(source, R.id.rb_evaluated_stars, "field 'mRbEvaluatedStars'", RatingBar.class);
        target.mTvEvaluatedContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluated_content, "field 'mTvEvaluatedContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_evaluated_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous click's
        // handling completes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four tag views become one list in id order, the order in which showEvaluation fills
        // them.
        target.mTvEvaluatedItems = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_evaluated_item1, "field 'mTvEvaluatedItems'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_evaluated_item2, "field 'mTvEvaluatedItems'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_evaluated_item3, "field 'mTvEvaluatedItems'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_evaluated_item4, "field 'mTvEvaluatedItems'", TextView.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRbEvaluatedStars = null;
        target.mTvEvaluatedContent = null;
        target.mTvEvaluatedItems = null;

        // Detaching the listener drops its captured reference to target, so the view no longer
        // keeps the dialog reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
