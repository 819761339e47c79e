/*
 * Finds the fragment's background image and start text inside the given source view. It wires a
 * debounced click on the start text to onClick and undoes all of this in unbind.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideItemFragment_ViewBinding implements Unbinder {
  private GuideItemFragment target;

  private View startView;

  @UiThread
  public GuideItemFragment_ViewBinding(final GuideItemFragment target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // One lookup serves both the field and the click handler. The view is kept in startView so
    // that unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mTvStart = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    startView.setOnClickListener(null);
    startView = null;
  }
}
