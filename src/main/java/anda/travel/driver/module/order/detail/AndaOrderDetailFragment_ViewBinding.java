/*
 * Binds the order-detail fragment's header view and list to views found in an inflated layout,
 * then releases them. The constructor fills both target fields at once. unbind clears them and can
 * run only once, because the first call nulls the stored target.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AndaOrderDetailFragment_ViewBinding implements Unbinder {
    private AndaOrderDetailFragment target;

    @UiThread
    public AndaOrderDetailFragment_ViewBinding(AndaOrderDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, so a layout mismatch fails here instead of as a later null.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AndaOrderDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadView = null;
        target.mRecyclerView = null;
    }
}
