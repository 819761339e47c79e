/*
 * ButterKnife binding that looks up head_view in the activity's view tree and assigns it to
 * mHeadView. unbind clears both the target reference and the field.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AMapPositionActivity_ViewBinding implements Unbinder {

  private AMapPositionActivity target;

  @UiThread
  public AMapPositionActivity_ViewBinding(AMapPositionActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMapPositionActivity_ViewBinding(AMapPositionActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if head_view is absent or is not a HeadView; the string names
    // the field in that error.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMapPositionActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
  }
}
