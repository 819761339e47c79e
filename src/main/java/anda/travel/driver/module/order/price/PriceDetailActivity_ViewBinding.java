/*
 * Connects PriceDetailActivity's views and click handler with ButterKnife. The constructor looks
 * up the price text, fare list and rule text in the source view, failing if any is missing. It
 * routes rule clicks through a debouncing listener to the activity's onClick. unbind clears
 * everything it set.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceDetailActivity_ViewBinding implements Unbinder {
  private PriceDetailActivity target;

  private View ruleView;

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    // Uses the window's decor view as the root, so the views are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_fare, "field 'mRecyclerView'", RecyclerView.class);
    // The rule view serves as both a field and a click target, so it is kept in ruleView for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mRecyclerView = null;
    target.mTvRule = null;

    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
