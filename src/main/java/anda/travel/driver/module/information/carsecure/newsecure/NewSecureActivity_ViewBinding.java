/*
 * ButterKnife binding for NewSecureActivity. The constructor finds six label widgets by id,
 * assigns them to the activity's fields and attaches a debounced click listener to the save button
 * that forwards to onclick. unbind reverses all of this and can run only once.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewSecureActivity_ViewBinding implements Unbinder {
  private NewSecureActivity target;

  private View saveButton;

  @UiThread
  public NewSecureActivity_ViewBinding(NewSecureActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSecureActivity_ViewBinding(final NewSecureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The error message names the field.
    target.cle_secure_com = Utils.findRequiredViewAsType(source, R.id.cle_secure_com, "field 'cle_secure_com'", CustomLabelEditView.class);
    target.cle_secure_no = Utils.findRequiredViewAsType(source, R.id.cle_secure_no, "field 'cle_secure_no'", CustomLabelEditView.class);
    target.cle_secure_type = Utils.findRequiredViewAsType(source, R.id.cle_secure_type, "field 'cle_secure_type'", CustomLabelEditView.class);
    target.cle_secure_money = Utils.findRequiredViewAsType(source, R.id.cle_secure_money, "field 'cle_secure_money'", CustomLabelEditView.class);
    target.clc_valide_date = Utils.findRequiredViewAsType(source, R.id.clc_valide_date, "field 'clc_valide_date'", CustomLabelCombo.class);
    target.clc_invalide_date = Utils.findRequiredViewAsType(source, R.id.clc_invalide_date, "field 'clc_invalide_date'", CustomLabelCombo.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onclick'");
    saveButton = view;
    // The debouncing listener ignores clicks that arrive before it is re-enabled, so several rapid
    // taps reach onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSecureActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cle_secure_com = null;
    target.cle_secure_no = null;
    target.cle_secure_type = null;
    target.cle_secure_money = null;
    target.clc_valide_date = null;
    target.clc_invalide_date = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
