/*
 * ButterKnife binding for DutyFragment. The constructor looks up the four required views in
 * source, casts them into the fragment's fields, and attaches debounced click listeners to the
 * three text buttons, all forwarding to onClick. The view references kept in fields let unbind
 * detach those listeners later. unbind must be called only once, because a second call finds
 * target null and throws.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.R;
import anda.travel.driver.widget.RotateImageView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DutyFragment_ViewBinding implements Unbinder {
  private DutyFragment target;

  private View viewSetting;

  private View viewOffDuty;

  private View viewOnDuty;

  @UiThread
  public DutyFragment_ViewBinding(final DutyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off_duty, "field 'mTvOffDuty' and method 'onClick'");
    target.mTvOffDuty = Utils.castView(view, R.id.tv_off_duty, "field 'mTvOffDuty'", TextView.class);
    viewOffDuty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background image has no click handler, so it is looked up and cast in one step and no
    // view reference is kept for it.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", RotateImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_on_duty, "field 'mTvOnDuty' and method 'onClick'");
    target.mTvOnDuty = Utils.castView(view, R.id.tv_on_duty, "field 'mTvOnDuty'", TextView.class);
    viewOnDuty = view;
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
    DutyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSetting = null;
    target.mTvOffDuty = null;
    target.mIvBg = null;
    target.mTvOnDuty = null;

    // Removing the listeners means the views no longer hold references to the fragment after
    // unbinding.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewOffDuty.setOnClickListener(null);
    viewOffDuty = null;
    viewOnDuty.setOnClickListener(null);
    viewOnDuty = null;
  }
}
