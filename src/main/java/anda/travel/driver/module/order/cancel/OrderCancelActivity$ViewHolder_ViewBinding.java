/*
 * Finds the three text views of OrderCancelActivity.ViewHolder inside a source view by id, and
 * clears them again on unbind.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderCancelActivity$ViewHolder_ViewBinding implements Unbinder {
    private OrderCancelActivity.ViewHolder target;

    @UiThread
    public OrderCancelActivity$ViewHolder_ViewBinding(OrderCancelActivity.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCancelActivity.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently. target is cleared before the fields,
        // so the binding keeps no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDetail = null;
        target.mTvTag = null;
    }
}
