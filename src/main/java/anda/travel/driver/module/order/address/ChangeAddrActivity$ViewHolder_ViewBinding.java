/*
 * Binds and releases the four header views held by ChangeAddrActivity.ViewHolder. The constructor
 * looks up each view by id inside the given header view and assigns it to the matching holder
 * field. unbind clears those fields again and may run only once per binding.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeAddrActivity$ViewHolder_ViewBinding implements Unbinder {
  private ChangeAddrActivity.ViewHolder target;

  @UiThread
  public ChangeAddrActivity$ViewHolder_ViewBinding(ChangeAddrActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAddrActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddr = null;
    target.mTvDetail = null;
    target.mLayoutItem = null;
    target.mTvTag = null;
  }
}
