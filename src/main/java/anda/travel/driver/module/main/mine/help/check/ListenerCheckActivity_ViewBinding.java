/*
 * Binds the listening check screen's views into ListenerCheckActivity fields with ButterKnife, and
 * sends clicks on the check and stop buttons to the activity's onClick. The constructor finds each
 * view by resource id under a source view, which is the window's decor view by default, and casts
 * it to the field's type. unbind nulls every field and detaches both click listeners. Construction
 * must come after the layout is in place, and unbind may run only once per binding.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.R;
import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListenerCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  private ListenerCheckActivity target;

  /**
   * Kept so unbind can remove the check button's listener after target's field has been nulled.
   */
  private View viewTvCheck;

  private View viewTvStop;

  @UiThread
  public ListenerCheckActivity_ViewBinding(ListenerCheckActivity target) {
    // Searches the activity's whole window, so this form works only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenerCheckActivity_ViewBinding(final ListenerCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    // Fetched as a plain View first because the same instance becomes both the mTvCheck field and
    // the click target remembered in viewTvCheck.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
    target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    viewTvCheck = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // does not run onClick twice; the clicked view is passed on so onClick can tell check from
    // stop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'mTvStatus1'", TextView.class);
    target.mLayoutTag1 = Utils.findRequiredViewAsType(source, R.id.layoutTag1, "field 'mLayoutTag1'", LinearLayout.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'mTvStatus2'", TextView.class);
    target.mLayoutTag2 = Utils.findRequiredViewAsType(source, R.id.layoutTag2, "field 'mLayoutTag2'", LinearLayout.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
    target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'mTvStatus3'", TextView.class);
    target.mLayoutTag3 = Utils.findRequiredViewAsType(source, R.id.layoutTag3, "field 'mLayoutTag3'", LinearLayout.class);
    // The stop button goes to the same onClick as the check button, so the activity's handler must
    // branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onClick'");
    target.mTvStop = Utils.castView(view, R.id.tv_stop, "field 'mTvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five result and content pairs are bound by fixed ids; if the layout lacks any one of
    // them, construction fails.
    target.mTvResultNotice = Utils.findRequiredViewAsType(source, R.id.tv_result_notice, "field 'mTvResultNotice'", TextView.class);
    target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'mTvResult1'", TextView.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", TextView.class);
    target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'mTvResult2'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    target.mTvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'mTvResult3'", TextView.class);
    target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTvContent3'", TextView.class);
    target.mTvResult4 = Utils.findRequiredViewAsType(source, R.id.tv_result4, "field 'mTvResult4'", TextView.class);
    target.mTvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'mTvContent4'", TextView.class);
    target.mTvResult5 = Utils.findRequiredViewAsType(source, R.id.tv_result5, "field 'mTvResult5'", TextView.class);
    target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
    target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);
    target.mLayoutResultNotice = Utils.findRequiredViewAsType(source, R.id.layout_result_notice, "field 'mLayoutResultNotice'", LinearLayout.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenerCheckActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // After this, the activity holds no references to its views, and any later access to these
    // fields reads null.
    target.mHeadView = null;
    target.mTvCheck = null;
    target.mTvNotice = null;
    target.mTvTag1 = null;
    target.mTvStatus1 = null;
    target.mLayoutTag1 = null;
    target.mTvTag2 = null;
    target.mTvStatus2 = null;
    target.mLayoutTag2 = null;
    target.mTvTag3 = null;
    target.mTvStatus3 = null;
    target.mLayoutTag3 = null;
    target.mTvStop = null;
    target.mTvResultNotice = null;
    target.mTvResult1 = null;
    target.mTvContent1 = null;
    target.mTvResult2 = null;
    target.mTvContent2 = null;
    target.mTvResult3 = null;
    target.mTvContent3 = null;
    target.mTvResult4 = null;
    target.mTvContent4 = null;
    target.mTvResult5 = null;
    target.mTvContent5 = null;
    target.mLayoutResult = null;
    target.mLayoutResultNotice = null;
    target.mWaveView = null;

    // Listeners are removed through the remembered views because target's fields were nulled
    // above.
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
  }
}
