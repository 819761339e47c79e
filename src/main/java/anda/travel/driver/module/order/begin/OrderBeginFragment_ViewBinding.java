/*
 * Binds OrderBeginFragment's fields to views in the inflated layout and sends clicks on the
 * traffic, phone and location icons to fragment.onClick through debouncing listeners. The three
 * clicked views are kept so that unbind can detach their listeners. unbind then nulls every bound
 * field, and it may run only once.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderBeginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private OrderBeginFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View trafficView;

  private View phoneView;

  private View locationView;

  @UiThread
  public OrderBeginFragment_ViewBinding(final OrderBeginFragment fragment,
      View source) {
    this.target = fragment;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    fragment.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    fragment.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    fragment.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    fragment.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    fragment.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    fragment.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    fragment.mLayoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'mLayoutOrderInfo'", FrameLayout.class);
    fragment.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    fragment.mLayoutOrderSlide = Utils.findRequiredViewAsType(source, R.id.layout_order_slide, "field 'mLayoutOrderSlide'", FrameLayout.class);
    fragment.mViewDisable = Utils.findRequiredView(source, R.id.view_disable, "field 'mViewDisable'");
    View view;
    // The traffic icon is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onClick'");
    fragment.ivTraffic = Utils.castView(view, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
    trafficView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment's shared
    // onClick, which tells the icons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The phone icon is bound for clicks only and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBeginFragment fragment = this.target;
    // A second call finds target already null and throws instead of clearing the bindings twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    fragment.mHeadView = null;
    fragment.mTvTime = null;
    fragment.mIvAvatar = null;
    fragment.mTvStart = null;
    fragment.mTvEnd = null;
    fragment.mLayoutInfo = null;
    fragment.mLayoutOrderInfo = null;
    fragment.mSlideView = null;
    fragment.mLayoutOrderSlide = null;
    fragment.mViewDisable = null;
    fragment.ivTraffic = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    trafficView.setOnClickListener(null);
    trafficView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
