/*
 * Looks up the activity's head view and recycler view in a root view and assigns them, and
 * unbind() sets them back to null.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderComplainActivity_ViewBinding implements Unbinder {
  private OrderComplainActivity target;

  @UiThread
  public OrderComplainActivity_ViewBinding(OrderComplainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mRecyclerView = null;
  }

  @UiThread
  public OrderComplainActivity_ViewBinding(OrderComplainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing from the layout or has another view
    // type.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }
}
