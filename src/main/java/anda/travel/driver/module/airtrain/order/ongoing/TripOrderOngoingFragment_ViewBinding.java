/*
 * Looks up the fragment's views in the inflated source view, stores them in the fragment's fields
 * and wires four of them to the fragment's single onClick(View) handler; unbind undoes both. The
 * constructor and unbind work as a pair: the constructor keeps the target and each clickable view
 * so that unbind can later clear the fields and remove the listeners. After one unbind the object
 * is spent.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripOrderOngoingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the already-unbound marker, so a second unbind finds null and
   * throws.
   */
  private TripOrderOngoingFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners; iv_traffic and
   * iv_location have no fragment field, so trafficView and locationView are the only handle on
   * them.
   */
  private View emulatorView;

  private View breakView;

  private View trafficView;

  private View locationView;

  @UiThread
  public TripOrderOngoingFragment_ViewBinding(final TripOrderOngoingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the typed variants also
    // throw if the view has another class, so a layout change fails here rather than later as a
    // null field.
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both uses so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    emulatorView = view;
    // All four listeners call the same target.onClick, so the fragment must tell them apart by
    // view id; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break, "field 'mTvBreak' and method 'onClick'");
    target.mTvBreak = Utils.castView(view, R.id.tv_break, "field 'mTvBreak'", Button.class);
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", Button.class);
    target.ll_over_lay = Utils.findRequiredView(source, R.id.ll_over_lay, "field 'll_over_lay'");
    target.ll_sub = Utils.findRequiredView(source, R.id.layout_sub, "field 'll_sub'");
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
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
    TripOrderOngoingFragment target = this.target;
    // target is read and set to null before any clearing, so a repeated unbind throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideView = null;
    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvEmulator = null;
    target.mTvBreak = null;
    target.mTvLocation = null;
    target.ll_over_lay = null;
    target.ll_sub = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment through the
    // captured target.
    emulatorView.setOnClickListener(null);
    emulatorView = null;
    breakView.setOnClickListener(null);
    breakView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
