/*
 * Binds the activity's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. The two-argument constructor looks up each id under the given root and stores
 * the result on the target. unbind nulls every bound field and the stored target, and a second
 * call throws, so it may run only once per binding.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleStatisticalView;
import anda.travel.driver.widget.TimeTable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

public class AssessmentStatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that the bindings are
   * still live.
   */
  private AssessmentStatisticalActivity target;

  @UiThread
  public AssessmentStatisticalActivity_ViewBinding(AssessmentStatisticalActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentStatisticalActivity_ViewBinding(AssessmentStatisticalActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent under source, naming the field
    // in the error. The typed variant also checks that the view can be cast to the field's class.
    target.time_table = Utils.findRequiredViewAsType(source, R.id.time_table, "field 'time_table'", TimeTable.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_complete_order_count = Utils.findRequiredViewAsType(source, R.id.tv_complete_order_count, "field 'tv_complete_order_count'", TextView.class);
    target.tv_order_probability = Utils.findRequiredViewAsType(source, R.id.tv_order_probability, "field 'tv_order_probability'", TextView.class);
    target.tv_order_recode = Utils.findRequiredViewAsType(source, R.id.tv_order_recode, "field 'tv_order_recode'", TextView.class);
    target.tv_income_recode = Utils.findRequiredViewAsType(source, R.id.tv_income_recode, "field 'tv_income_recode'", TextView.class);
    target.tv_avg_score = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'tv_avg_score'", TextView.class);
    target.tv_complaints_count = Utils.findRequiredViewAsType(source, R.id.tv_complaints_count, "field 'tv_complaints_count'", TextView.class);
    target.tv_online_time = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tv_online_time'", TextView.class);
    target.tv_service_time = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
    target.tv_online_mileage = Utils.findRequiredViewAsType(source, R.id.tv_online_mileage, "field 'tv_online_mileage'", TextView.class);
    target.tv_service_mileage = Utils.findRequiredViewAsType(source, R.id.tv_service_mileage, "field 'tv_service_mileage'", TextView.class);
    target.tvPerfScore = Utils.findRequiredViewAsType(source, R.id.tv_perf_score, "field 'tvPerfScore'", TextView.class);
    // Fields declared as plain View need no cast, so the untyped lookup is used here and for the
    // other two View fields.
    target.layoutPerfScore = Utils.findRequiredView(source, R.id.layout_perf_score, "field 'layoutPerfScore'");
    target.mRlIncome = Utils.findRequiredView(source, R.id.rl_income, "field 'mRlIncome'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PieChart.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.viewCircleChart = Utils.findRequiredViewAsType(source, R.id.view_circle_chart, "field 'viewCircleChart'", CircleStatisticalView.class);
    target.mTvDispatchMileage = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_mileage, "field 'mTvDispatchMileage'", TextView.class);
    target.mLayoutDispatchMileage = Utils.findRequiredView(source, R.id.layout_dispatch_mileage, "field 'mLayoutDispatchMileage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentStatisticalActivity target = this.target;
    // Guards against a second unbind, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // either.
    this.target = null;

    // Dropping every view reference leaves the activity holding no bound views after unbind.
    target.time_table = null;
    target.tv_order_count = null;
    target.tv_complete_order_count = null;
    target.tv_order_probability = null;
    target.tv_order_recode = null;
    target.tv_income_recode = null;
    target.tv_avg_score = null;
    target.tv_complaints_count = null;
    target.tv_online_time = null;
    target.tv_service_time = null;
    target.tv_online_mileage = null;
    target.tv_service_mileage = null;
    target.tvPerfScore = null;
    target.layoutPerfScore = null;
    target.mRlIncome = null;
    target.mChart = null;
    target.llChart = null;
    target.viewCircleChart = null;
    target.mTvDispatchMileage = null;
    target.mLayoutDispatchMileage = null;
  }
}
