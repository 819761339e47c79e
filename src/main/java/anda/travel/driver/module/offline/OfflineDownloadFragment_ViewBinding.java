/*
 * Binds the download fragment's bulk-action labels, their clickable layouts, the switch label, the
 * bottom and empty layouts, and the list onto its fields by id. Clicks on the three bulk layouts
 * and the switch label go to the fragment's onClick through debouncing listeners. Only the layouts
 * receive clicks; the text views inside them carry the selected state that onClick tests. unbind
 * nulls all ten bound fields and detaches the four listeners, and a second unbind throws.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineDownloadFragment_ViewBinding implements Unbinder {
  private OfflineDownloadFragment target;

  private View layoutUpdateAllView;

  private View layoutDownloadAllView;

  private View layoutPauseAllView;

  private View tvSwitchView;

  /**
   * source is the fragment's inflated root. Each required lookup throws if its id is missing, so
   * the layout must contain all ten ids.
   */
  @UiThread
  public OfflineDownloadFragment_ViewBinding(final OfflineDownloadFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUpdateall = Utils.findRequiredViewAsType(source, R.id.tv_updateall, "field 'mTvUpdateall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_updateall, "field 'mLayoutUpdateall' and method 'onClick'");
    target.mLayoutUpdateall = Utils.castView(view, R.id.layout_updateall, "field 'mLayoutUpdateall'", LinearLayout.class);
    layoutUpdateAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not fire the bulk action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDownloadall = Utils.findRequiredViewAsType(source, R.id.tv_downloadall, "field 'mTvDownloadall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_downloadall, "field 'mLayoutDownloadall' and method 'onClick'");
    target.mLayoutDownloadall = Utils.castView(view, R.id.layout_downloadall, "field 'mLayoutDownloadall'", LinearLayout.class);
    layoutDownloadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPauseall = Utils.findRequiredViewAsType(source, R.id.tv_pauseall, "field 'mTvPauseall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pauseall, "field 'mLayoutPauseall' and method 'onClick'");
    target.mLayoutPauseall = Utils.castView(view, R.id.layout_pauseall, "field 'mLayoutPauseall'", LinearLayout.class);
    layoutPauseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom layout, empty layout and recycler view take no click binding; they are only
    // looked up and cast.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onClick'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDownloadFragment target = this.target;
    // Guards against a second unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdateall = null;
    target.mLayoutUpdateall = null;
    target.mTvDownloadall = null;
    target.mLayoutDownloadall = null;
    target.mTvPauseall = null;
    target.mLayoutPauseall = null;
    target.mLayoutBottom = null;
    target.mTvSwitch = null;
    target.mLayoutEmpty = null;
    target.mRecyclerView = null;

    // Each listener captures the final target, so clearing it keeps the views from holding the
    // fragment after unbind.
    layoutUpdateAllView.setOnClickListener(null);
    layoutUpdateAllView = null;
    layoutDownloadAllView.setOnClickListener(null);
    layoutDownloadAllView = null;
    layoutPauseAllView.setOnClickListener(null);
    layoutPauseAllView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}
