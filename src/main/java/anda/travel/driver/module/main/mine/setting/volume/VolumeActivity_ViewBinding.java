/*
 * Ties VolumeActivity's fields and click handler to views in its layout. The constructor looks up
 * both labels and the seek bar, stores them on the activity, and routes label clicks to onClick.
 * unbind clears those fields and listeners, and it may run only once.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.R;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VolumeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a second unbind call is detected.
   */
  private VolumeActivity target;
  
  /**
   * Kept so unbind can detach the click listener from this view after the activity's fields are
   * cleared.
   */
  private View systemVolumeView;
  
  private View immobilizationVolumeView;
  
  @UiThread
  public VolumeActivity_ViewBinding(VolumeActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public VolumeActivity_ViewBinding(final VolumeActivity target, View source) {
    this.target = target;
    // Throws if the layout lacks this id, so each view listed here is required.
    View view = Utils.findRequiredView(source, R.id.tv_system_volume, "field 'mTvSystemVolume' and method 'onClick'");
    target.mTvSystemVolume = Utils.castView(view, R.id.tv_system_volume, "field 'mTvSystemVolume'", TextView.class);
    this.systemVolumeView = view;
    // The debouncing listener drops rapid repeat taps, so one quick burst of clicks reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume' and method 'onClick'");
    target.mTvImmobilizationVolume = Utils.castView(view, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume'", TextView.class);
    this.immobilizationVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    VolumeActivity volumeActivity = this.target;
    if (volumeActivity != null) {
      this.target = null;
      volumeActivity.mTvSystemVolume = null;
      volumeActivity.mTvImmobilizationVolume = null;
      volumeActivity.mSeekBar = null;
      this.systemVolumeView.setOnClickListener(null);
      this.systemVolumeView = null;
      this.immobilizationVolumeView.setOnClickListener(null);
      this.immobilizationVolumeView = null;
      return;
    } 
    // A second unbind call lands here, because the first one set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
