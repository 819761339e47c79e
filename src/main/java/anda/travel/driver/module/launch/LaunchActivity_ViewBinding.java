/*
 * Binds LaunchActivity's skip label and ad image to its fields and routes clicks on both to
 * onViewClicked; unbind undoes all of it.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View adView;

  private View jumpView;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Uses the window's decor view as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so both views must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mBtJump' and method 'onViewClicked'");
    target.mBtJump = Utils.castView(view, R.id.tv_jump, "field 'mBtJump'", TextView.class);
    jumpView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mLaunchBg' and method 'onViewClicked'");
    target.mLaunchBg = Utils.castView(view, R.id.iv_ad, "field 'mLaunchBg'", ImageView.class);
    adView = view;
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
    LaunchActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtJump = null;
    target.mLaunchBg = null;

    // Detaching the listeners drops their references to the activity.
    jumpView.setOnClickListener(null);
    jumpView = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
