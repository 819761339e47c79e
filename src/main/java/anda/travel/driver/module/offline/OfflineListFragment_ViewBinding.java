/*
 * Binds OfflineListFragment's views from an inflated layout and hooks the clear icon to the
 * fragment's onClick; unbind clears every bound field and the click listener, and may run only
 * once.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineListFragment_ViewBinding implements Unbinder {
  private OfflineListFragment target;

  private View imgClearView;

  @UiThread
  public OfflineListFragment_ViewBinding(final OfflineListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // and the fields must match.
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onClick'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    // The clear view is kept so unbind can detach its listener later.
    imgClearView = view;
    // DebouncingOnClickListener ignores taps that come too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineListFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdInput = null;
    target.mImgClear = null;
    target.mLayoutInput = null;
    target.mRecyclerView = null;
    target.mLayoutEmpty = null;

    // Detaching the listener drops its reference to the fragment held by the anonymous class.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
