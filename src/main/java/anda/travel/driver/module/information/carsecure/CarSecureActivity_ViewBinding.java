/*
 * Looks up the RecyclerView and the HeadView by id in a root view, by default the activity's decor
 * view, and assigns them to the activity's fields. unbind clears those fields.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarSecureActivity_ViewBinding implements Unbinder {
  private CarSecureActivity target;

  @UiThread
  public CarSecureActivity_ViewBinding(CarSecureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSecureActivity_ViewBinding(CarSecureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the error message.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'mRefreshView'", RecyclerView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSecureActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mHeadView = null;
  }
}
