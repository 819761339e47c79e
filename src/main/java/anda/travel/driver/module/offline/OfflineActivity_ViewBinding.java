/*
 * Binds OfflineActivity's views by id into its fields and routes clicks on the back button and
 * both tab labels to its onClick. Clicks pass through debouncing listeners, and unbind reverses
 * every step. Utils.findRequiredView fails when an id is missing from the source hierarchy, and
 * names the field in its message. The clickable views are kept in separate fields so their
 * listeners can still be cleared after the target's fields are nulled.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineActivity_ViewBinding implements Unbinder {
  private OfflineActivity target;

  private View imgBackView;

  private View tvLeftView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so setContentView must run before binding, as
   * onCreate does.
   */
  @UiThread
  public OfflineActivity_ViewBinding(OfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineActivity_ViewBinding(final OfflineActivity target, View source) {
    this.target = target;

    View view;
    // The same pattern repeats for each clickable view: find it, cast it to the field's type,
    // remember it for unbind, then attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager takes no click binding, so it is only looked up and cast.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mViewPager = null;

    // The anonymous listeners capture target, so detaching them drops that reference from the
    // views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
