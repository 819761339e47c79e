/*
 * Finds the RecyclerView with id recycler_view in the activity's decor view, or in a given root
 * view, and assigns it to mRecyclerView. unbind clears that field and drops the target, so a
 * binding can be released exactly once.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectBankActivity_ViewBinding implements Unbinder {
  private SelectBankActivity target;

  @UiThread
  public SelectBankActivity_ViewBinding(SelectBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankActivity_ViewBinding(SelectBankActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
