/*
 * Looks up TripOrderActivity's views by id under a root view, stores them in its fields and routes
 * clicks on the four filter and trip boxes to onViewClicked. The one-argument constructor uses the
 * window's decor view as root, so it only finds views after setContentView. unbind() nulls every
 * bound field and removes the four click listeners, and a second call throws.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TripOrderActivity_ViewBinding implements Unbinder {
  private TripOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View originAddressView;

  private View destAddressView;

  private View classesView;

  private View myTripView;

  @UiThread
  public TripOrderActivity_ViewBinding(TripOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripOrderActivity_ViewBinding(final TripOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.layout_origin_address, "field 'mLayoutOriginAddress' and method 'onViewClicked'");
    target.mLayoutOriginAddress = view;
    originAddressView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws when it does not match.
    target.mSrlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSrlContent'", SmartRefreshLayout.class);
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.mTvHasOrder = Utils.findRequiredViewAsType(source, R.id.tv_has_order, "field 'mTvHasOrder'", TextView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
    target.mTvDest = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'mTvDest'", TextView.class);
    target.mTvClasses = Utils.findRequiredViewAsType(source, R.id.tv_classes, "field 'mTvClasses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_dest_address, "field 'mLayoutDest' and method 'onViewClicked'");
    target.mLayoutDest = view;
    destAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_classes, "field 'mLayoutClasses' and method 'onViewClicked'");
    target.mLayoutClasses = view;
    classesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_trip, "field 'mLayoutMyTrip' and method 'onViewClicked'");
    target.mLayoutMyTrip = view;
    myTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripOrderActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutOriginAddress = null;
    target.mSrlContent = null;
    target.mRcvOrder = null;
    target.mTvHasOrder = null;
    target.mTvOrigin = null;
    target.mTvDest = null;
    target.mTvClasses = null;
    target.mLayoutDest = null;
    target.mLayoutClasses = null;
    target.mLayoutMyTrip = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    originAddressView.setOnClickListener(null);
    originAddressView = null;
    destAddressView.setOnClickListener(null);
    destAddressView = null;
    classesView.setOnClickListener(null);
    classesView = null;
    myTripView.setOnClickListener(null);
    myTripView = null;
  }
}
