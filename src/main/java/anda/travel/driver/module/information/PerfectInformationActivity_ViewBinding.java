/*
 * Wires the four entries of PerfectInformationActivity to its onclick method. Each view is found
 * by id, kept in its own field, and given a debounced listener that forwards the clicked view, so
 * onclick can switch on the view's id. unbind clears the target and removes every listener.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  private View driverFilesView;

  private View driverTrainingView;

  private View vehicleFilesView;

  private View vehicleSecureView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with the method name in the
    // message. The same holds for the three lookups below.
    view = Utils.findRequiredView(source, R.id.perfect_driver_files, "method 'onclick'");
    driverFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_driver_training, "method 'onclick'");
    driverTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_vehicle_files, "method 'onclick'");
    vehicleFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_vehicle_secure, "method 'onclick'");
    vehicleSecureView = view;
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
    // A second call throws because target is already null. No activity field is cleared here,
    // since this binding sets only click handlers.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    driverFilesView.setOnClickListener(null);
    driverFilesView = null;
    driverTrainingView.setOnClickListener(null);
    driverTrainingView = null;
    vehicleFilesView.setOnClickListener(null);
    vehicleFilesView = null;
    vehicleSecureView.setOnClickListener(null);
    vehicleSecureView = null;
  }
}
