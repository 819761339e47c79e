/*
 * ButterKnife binding that finds SelectCarActivity's views, stores them in its fields and routes
 * clicks. The one-argument constructor binds against the window's decor view, and the two-argument
 * one looks up each required view by id, failing if a view is missing or of the wrong type. It
 * attaches debounced click listeners to the belong label and the submit button, both calling
 * onViewClicked. unbind reverses this exactly once, clearing fields and listeners and throwing if
 * called again.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View tvBelongView;

  private View btnSubmitView;

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Binding against the decor view lets every view in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_belong, "field 'mTvBelong' and method 'onViewClicked'");
    target.mTvBelong = Utils.castView(view, R.id.tv_belong, "field 'mTvBelong'", TextViewPlus.class);
    tvBelongView = view;
    // The debouncing listener ignores a repeat tap arriving right after the first, so one quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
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
    SelectCarActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.mHeadView = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvBelong = null;
    target.mEdInput = null;
    target.mBtnSubmit = null;

    tvBelongView.setOnClickListener(null);
    tvBelongView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
