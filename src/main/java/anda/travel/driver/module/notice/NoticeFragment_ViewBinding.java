/*
 * Binds NoticeFragment's scrolling text, close icon and banner layout by id, and sends clicks on
 * all three to the fragment's single onClick. It keeps each clicked view so unbind can detach the
 * listeners again.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.paradoxie.autoscrolltextview.VerticalTextview;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  private View tvNoticeView;

  private View imgCloseView;

  private View layoutNoticeView;

  @UiThread
  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_notice is absent. The message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", VerticalTextview.class);
    tvNoticeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // cannot open the notice list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the close icon, which onClick handles by hiding the banner.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the banner layout, which opens the notice list like the text does.
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onClick'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    layoutNoticeView = view;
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
    NoticeFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
    target.mImgClose = null;
    target.mLayoutNotice = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
  }
}
