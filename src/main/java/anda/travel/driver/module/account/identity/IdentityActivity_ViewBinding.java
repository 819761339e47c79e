/*
 * Binds IdentityActivity's header image, title, notice, phone field, ID field and next button by
 * id, and routes taps on next to onClick; unbind clears them all. Each lookup throws if the id is
 * missing or the view has another type, and the message names the field.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Held so unbind can remove the next button's listener.
   */
  private View nextView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    target.mImgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    // Debounced, so quick repeated taps on next do not each reach onClick.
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
    IdentityActivity target = this.target;
    // Throws on a second unbind, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadLeft = null;
    target.mTvTitle = null;
    target.mTvNotice = null;
    target.mEtPhone = null;
    target.mEtId = null;
    target.mTvNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
