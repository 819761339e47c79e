/*
 * Connects the order popup fragment to its layout. The constructor finds each required view in the
 * inflated source and assigns it to the fragment's field. It also attaches debounced click
 * listeners, and every one of them forwards to the fragment's single onClick method. The four
 * clickable views are kept in this object so that unbind can detach their listeners. The
 * constructor runs on the UI thread once the layout exists, and unbind reverses it exactly once,
 * clearing every field it set.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;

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

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderPopupFragment_ViewBinding implements Unbinder {
  private OrderPopupFragment target;

  /**
   * Kept only so unbind can remove the listener; the refuse, close and location views below are
   * held the same way.
   */
  private View grabView;

  private View refuseView;

  private View closeView;

  private View locationView;

  /**
   * Every lookup is required: Butter Knife's Utils throws when an id is absent or has the wrong
   * type, and the quoted description names the field or method in that error, so a layout that
   * drops one of these ids fails here at bind time.
   */
  @UiThread
  public OrderPopupFragment_ViewBinding(final OrderPopupFragment fragment, View source) {
    this.target = fragment;

    fragment.mSliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'mSliding'", SlidingUpPanelLayout.class);
    fragment.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
    // One lookup serves both the field and the click handler, so the same view instance is cast,
    // stored and listened to.
    View view = Utils.findRequiredView(source, R.id.tv_grab, "field 'mTvGrab' and method 'onClick'");
    fragment.mTvGrab = Utils.castView(view, R.id.tv_grab, "field 'mTvGrab'", TextView.class);
    grabView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on grab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.mImgTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'mImgTriangle'", ImageView.class);
    fragment.mLayoutMap = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'mLayoutMap'", FrameLayout.class);
    fragment.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    fragment.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    fragment.mTvStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_detail, "field 'mTvStartDetail'", TextView.class);
    fragment.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    fragment.mTvEndDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_detail, "field 'mTvEndDetail'", TextView.class);
    fragment.mTvTagOthers = Utils.findRequiredViewAsType(source, R.id.tv_tag_others, "field 'mTvTagOthers'", TextView.class);
    fragment.mTvTagPrice = Utils.findRequiredViewAsType(source, R.id.tv_tag_price, "field 'mTvTagPrice'", TextView.class);
    fragment.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    fragment.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    fragment.mLayoutPopupPanel = Utils.findRequiredView(source, R.id.layout_popup_panel, "field 'mLayoutPopupPanel'");
    fragment.mImgPanel = Utils.findRequiredViewAsType(source, R.id.img_panel, "field 'mImgPanel'", ImageView.class);
    fragment.mTvPanel = Utils.findRequiredViewAsType(source, R.id.tv_panel, "field 'mTvPanel'", TextView.class);
    fragment.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
    fragment.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", LinearLayout.class);
    fragment.mTvFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'mTvFailTitle'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onClick'");
    fragment.mTvRefuse = Utils.castView(view2, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    refuseView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The close and location views have no fragment field; they are looked up only to receive the
    // click listener and are held here for unbind.
    View view3 = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  /**
   * Works once per binding: target is cleared first, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPopupFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mSliding = null;
    fragment.mImgBackground = null;
    fragment.mTvGrab = null;
    fragment.mImgTriangle = null;
    fragment.mLayoutMap = null;
    fragment.mTvTitle = null;
    fragment.mTvStart = null;
    fragment.mTvStartDetail = null;
    fragment.mTvEnd = null;
    fragment.mTvEndDetail = null;
    fragment.mTvTagOthers = null;
    fragment.mTvTagPrice = null;
    fragment.mLayoutMore = null;
    fragment.mTvMessage = null;
    fragment.mLayoutPopupPanel = null;
    fragment.mImgPanel = null;
    fragment.mTvPanel = null;
    fragment.mTvFail = null;
    fragment.mLayoutFail = null;
    fragment.mTvFailTitle = null;
    fragment.mTvRefuse = null;

    // Each anonymous listener captures the fragment, so removing them keeps the views from holding
    // on to it after unbind.
    grabView.setOnClickListener(null);
    grabView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
