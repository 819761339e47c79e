/*
 * Connects DispatchFragment to its layout with ButterKnife. The constructor finds each required
 * view in source, stores the widgets in the fragment's fields and sends clicks on five views (the
 * emulator button plus the navigate, service, traffic and location icons) to the fragment's
 * onClick. unbind reverses this exactly once.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DispatchFragment_ViewBinding implements Unbinder {
  private DispatchFragment target;

  private View emulatorView;

  private View navigateView;

  private View serviceView;

  private View trafficView;

  private View locationView;

  @UiThread
  public DispatchFragment_ViewBinding(final DispatchFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing or the view has the wrong type, so a layout change fails at binding time.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    // The emulator button serves both as a field and as a click source, so it is found once, cast
    // for the field and kept in emulatorView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    emulatorView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    // These four icons have no field, so only a listener is bound, and each view is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.iv_navigate, "method 'onClick'");
    navigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvTopMore = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLayoutSub = null;
    target.mTvEmulator = null;
    target.mTvBottom = null;

    // Each anonymous listener holds the fragment, so clearing them keeps the view tree from
    // holding the fragment after unbind.
    emulatorView.setOnClickListener(null);
    emulatorView = null;
    navigateView.setOnClickListener(null);
    navigateView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
