/*
 * Binds the navigation map view of TempActivity from a view tree and clears that field on unbind.
 */
package anda.travel.driver.module;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;

public class TempActivity_ViewBinding implements Unbinder {
  private TempActivity target;

  @UiThread
  public TempActivity_ViewBinding(TempActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempActivity_ViewBinding(TempActivity target, View source) {
    this.target = target;

    // Fails if no view with that id exists or if it is not an AMapNaviView.
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviView = null;
  }
}
