/*
 * Connects the fragment's two view fields to views in its inflated layout and later clears them.
 * The constructor looks each view up by id, and ButterKnife's Utils throws if a view is missing or
 * has the wrong type. unbind nulls both fields and can run only once.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverTrainingFragment_ViewBinding implements Unbinder {
  private DriverTrainingFragment target;

  @UiThread
  public DriverTrainingFragment_ViewBinding(DriverTrainingFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'mRefresh'", RecyclerView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverTrainingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mHeadView = null;
  }
}
