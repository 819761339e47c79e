/*
 * Binds PwdModifyActivity's three EditText fields and its confirm button by id, and forwards
 * button clicks to the activity's onClick through a DebouncingOnClickListener. unbind reverses
 * this by clearing the fields and the listener; it nulls target first, so a second call is caught.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PwdModifyActivity_ViewBinding implements Unbinder {
  private PwdModifyActivity target;

  private View view2131361901;

  @UiThread
  public PwdModifyActivity_ViewBinding(PwdModifyActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdModifyActivity_ViewBinding(final PwdModifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_old_pw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'et_old_pw'", EditText.class);
    target.et_new_pw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'et_new_pw'", EditText.class);
    target.et_comfig_pw = Utils.findRequiredViewAsType(source, R.id.et_comfig_pw, "field 'et_comfig_pw'", EditText.class);
    // The button is kept in view2131361901 so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_confirm_change, "field 'btn_confirm_change' and method 'onClick'");
    target.btn_confirm_change = Utils.castView(view, R.id.btn_confirm_change, "field 'btn_confirm_change'", Button.class);
    view2131361901 = view;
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
    PwdModifyActivity target = this.target;
    // A second call finds target null and throws, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_pw = null;
    target.et_new_pw = null;
    target.et_comfig_pw = null;
    target.btn_confirm_change = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
