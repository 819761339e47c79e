/*
 * Binds and releases the three footer text views of the complaint screen's ViewHolder. The
 * constructor looks up each id in the given root view and casts it, and unbind() sets them back to
 * null.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderComplainActivity$ViewHolder_ViewBinding implements Unbinder {
  private OrderComplainActivity.ViewHolder target;

  @UiThread
  public OrderComplainActivity$ViewHolder_ViewBinding(OrderComplainActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or has another view type, so
    // the footer layout must contain all three.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvResultTag = Utils.findRequiredViewAsType(source, R.id.tv_result_tag, "field 'mTvResultTag'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderComplainActivity.ViewHolder target = this.target;
    // A second unbind call fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mTvResultTag = null;
    target.mTvResult = null;
  }
}
