/*
 * Binds the five views HomeFragment marks with @BindView from its inflated root and clears them on
 * unbind. HomeFragment gets this Unbinder from ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView. A second unbind throws.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment fragment;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is missing from source or the view has another type. The layout
    // passed in must contain all five ids.
    fragment.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.mLayoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    fragment.mTvFatigue = Utils.findRequiredViewAsType(source, R.id.tv_fatigue, "field 'mTvFatigue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field first is what makes a repeated unbind throw.
    this.fragment = null;

    fragment.mTvNotice = null;
    fragment.mRecyclerView = null;
    fragment.mSwipeRefreshLayout = null;
    fragment.mLayoutNotice = null;
    fragment.mTvFatigue = null;
  }
}
