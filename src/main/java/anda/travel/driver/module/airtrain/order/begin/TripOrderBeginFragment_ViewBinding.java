/*
 * Connects TripOrderBeginFragment's bound fields and click handler to views under the inflated
 * root. The constructor assigns each field by id, throwing if a required view is missing or has
 * the wrong type. It routes clicks on the location and traffic icons to target.onClick through
 * DebouncingOnClickListener. unbind() reverses all of this exactly once.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripOrderBeginFragment_ViewBinding implements Unbinder {
  private TripOrderBeginFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View ivLocationView;

  private View ivTrafficView;

  @UiThread
  public TripOrderBeginFragment_ViewBinding(final TripOrderBeginFragment target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
    target.mTvDest = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'mTvDest'", TextView.class);
    target.mLayoutOrderInfo = Utils.findRequiredView(source, R.id.layout_order_info, "field 'mLayoutOrderInfo'");
    target.mLayoutOrderSlide = Utils.findRequiredView(source, R.id.layout_order_slide, "field 'mLayoutOrderSlide'");
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so rapid
    // taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    ivTrafficView = view;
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
    TripOrderBeginFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these fields is what the fragment's postMapEvents check relies on.
    target.mHeadView = null;
    target.mTvOrigin = null;
    target.mTvDest = null;
    target.mLayoutOrderInfo = null;
    target.mLayoutOrderSlide = null;
    target.mSlideView = null;

    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivTrafficView.setOnClickListener(null);
    ivTrafficView = null;
  }
}
