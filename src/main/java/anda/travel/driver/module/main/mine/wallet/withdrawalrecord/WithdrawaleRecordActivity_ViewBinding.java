/*
 * Butter Knife binding for the record activity: the constructor looks up ex_refresh_view under the
 * given root view, by default the window's decor view, and unbind clears that field again.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.R;
import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WithdrawaleRecordActivity_ViewBinding implements Unbinder {
  private WithdrawaleRecordActivity target;

  @UiThread
  public WithdrawaleRecordActivity_ViewBinding(WithdrawaleRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawaleRecordActivity_ViewBinding(WithdrawaleRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an ExRefreshView, so
    // setContentView must already have run.
    target.ex_refresh_view = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'ex_refresh_view'", ExRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawaleRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_refresh_view = null;
  }
}
