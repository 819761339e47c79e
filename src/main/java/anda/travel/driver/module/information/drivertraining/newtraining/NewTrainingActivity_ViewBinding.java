/*
 * Wires the activity's views once the layout is set. The constructor finds each required view in
 * the window's decor view, assigns it to the matching activity field, and routes save-button
 * clicks to OnClick. unbind reverses this by clearing the fields and the listener, and it may run
 * only once.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.R;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewTrainingActivity_ViewBinding implements Unbinder {
  private NewTrainingActivity target;

  private View saveButtonView;

  @UiThread
  public NewTrainingActivity_ViewBinding(NewTrainingActivity target) {
    // Uses the decor view as the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTrainingActivity_ViewBinding(final NewTrainingActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field,
    // instead of surfacing later as a null.
    target.cle_custom_title = Utils.findRequiredViewAsType(source, R.id.cle_custom_title, "field 'cle_custom_title'", CustomLabelEditView.class);
    target.clc_training_date = Utils.findRequiredViewAsType(source, R.id.clc_training_date, "field 'clc_training_date'", CustomLabelCombo.class);
    target.clc_start_time = Utils.findRequiredViewAsType(source, R.id.clc_start_time, "field 'clc_start_time'", CustomLabelCombo.class);
    target.clc_end_time = Utils.findRequiredViewAsType(source, R.id.clc_end_time, "field 'clc_end_time'", CustomLabelCombo.class);
    target.cle_tranining_count = Utils.findRequiredViewAsType(source, R.id.cle_tranining_count, "field 'cle_tranining_count'", CustomLabelEditView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnClick'");
    saveButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, and this
    // happens before the activity's own isBtnBuffering check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTrainingActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cle_custom_title = null;
    target.clc_training_date = null;
    target.clc_start_time = null;
    target.clc_end_time = null;
    target.cle_tranining_count = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
