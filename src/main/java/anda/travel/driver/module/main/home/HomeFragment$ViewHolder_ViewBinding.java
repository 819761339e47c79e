/*
 * Binds the thirteen header views of HomeFragment.ViewHolder to fields and clears them again on
 * unbind. The constructor looks up each id in the given source view and stores the view in the
 * holder. unbind nulls the same fields. A binding can be cleared only once, and a second unbind
 * throws.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFragment.ViewHolder holder;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type. The layout passed in must therefore contain every id below.
    holder.mTvTopInfo = Utils.findRequiredViewAsType(source, R.id.tvTopInfo, "field 'mTvTopInfo'", TextView.class);
    holder.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    holder.mTvLeftTag = Utils.findRequiredViewAsType(source, R.id.tv_left_tag, "field 'mTvLeftTag'", TextView.class);
    holder.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    holder.mTvRightTag = Utils.findRequiredViewAsType(source, R.id.tv_right_tag, "field 'mTvRightTag'", TextView.class);
    holder.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    holder.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    holder.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'mLayoutOrder'", LinearLayout.class);
    holder.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    holder.mTvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'mTvDispatch'", TextView.class);
    holder.mLayoutDispatch = Utils.findRequiredViewAsType(source, R.id.layout_dispatch, "field 'mLayoutDispatch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is nulled next, and the holder's views still have to
    // be cleared after that.
    HomeFragment.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views, so a second call hits the IllegalStateException
    // above.
    this.holder = null;

    holder.mTvTopInfo = null;
    holder.mTvLeft = null;
    holder.mTvLeftTag = null;
    holder.mTvRight = null;
    holder.mTvRightTag = null;
    holder.mLayoutTop = null;
    holder.mTvTime = null;
    holder.mTvStart = null;
    holder.mTvEnd = null;
    holder.mLayoutOrder = null;
    holder.mLayoutMore = null;
    holder.mTvDispatch = null;
    holder.mLayoutDispatch = null;
  }
}
