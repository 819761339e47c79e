/*
 * ButterKnife binding that looks up the barcode screen's six views by id, assigns them to the
 * activity's fields, and nulls them again on unbind.
 */
package anda.travel.driver.module.main.mine.barcode;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarcodeActivity_ViewBinding implements Unbinder {
  private BarcodeActivity target;

  @UiThread
  public BarcodeActivity_ViewBinding(BarcodeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeActivity_ViewBinding(BarcodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found is not of the
    // expected type.
    target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_licence_plate = Utils.findRequiredViewAsType(source, R.id.tv_licence_plate, "field 'tv_licence_plate'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivBarCode'", ImageView.class);
    target.tvMyAddress = Utils.findRequiredViewAsType(source, R.id.tv_myaddress, "field 'tvMyAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeActivity target = this.target;
    // Because the target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_driver_avatar = null;
    target.tv_driver_name = null;
    target.tv_licence_plate = null;
    target.tv_car_type = null;
    target.ivBarCode = null;
    target.tvMyAddress = null;
  }
}
