/*
 * Connects PriceInputActivity's annotated fields to views found in a root view. The phone icon and
 * the rule text also get click listeners that call the activity's onClick. unbind reverses this:
 * it nulls every field, detaches both listeners, and may be called only once. The activity calls
 * it from onDestroy.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceInputActivity_ViewBinding implements Unbinder {
  private PriceInputActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View phoneClickView;

  private View ruleClickView;

  @UiThread
  public PriceInputActivity_ViewBinding(PriceInputActivity target) {
    // Uses the window's decor view as the root, so every id must be in the layout set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceInputActivity_ViewBinding(final PriceInputActivity target, View source) {
    this.target = target;

    target.mPmHighway = Utils.findRequiredViewAsType(source, R.id.pm_highway, "field 'mPmHighway'", PlusMinusView.class);
    target.mPmBridge = Utils.findRequiredViewAsType(source, R.id.pm_bridge, "field 'mPmBridge'", PlusMinusView.class);
    target.mPmParking = Utils.findRequiredViewAsType(source, R.id.pm_parking, "field 'mPmParking'", PlusMinusView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    View view;
    // The same view serves as the mIvPhone field and the onClick source; the debouncing listener
    // keeps a quick second tap from running onClick again.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Bound the same way as the phone icon, so onClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceInputActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPmHighway = null;
    target.mPmBridge = null;
    target.mPmParking = null;
    target.mHeadView = null;
    target.mIvAvatar = null;
    target.mTvInfo = null;
    target.mIvPhone = null;
    target.mTvPrice = null;
    target.mEtPrice = null;
    target.mRecyclerView = null;
    target.mTvRule = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mSlideView = null;

    // Removing the listeners stops the debounced callbacks from reaching the activity after
    // unbind.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
