/*
 * Binds a ReportActivity's header, its two report text views and its notice text view from the
 * layout, and sends taps on both report views to the activity's single onViewClicked handler. The
 * one-argument constructor searches the window's decor view, and the two-argument one accepts any
 * root view. unbind clears the activity's view fields and detaches both listeners, and a binding
 * can be unbound only once.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can still remove this view's click listener after the activity's own field has
   * been nulled.
   */
  private View reportAllView;

  private View reportSpecialView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the failure message names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_report_all, "field 'mTvReportAll' and method 'onViewClicked'");
    target.mTvReportAll = Utils.castView(view, R.id.tv_report_all, "field 'mTvReportAll'", TextView.class);
    reportAllView = view;
    // ButterKnife's debouncing listener ignores repeat clicks fired in quick succession, so one
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_special, "field 'mTvReportSpecial' and method 'onViewClicked'");
    target.mTvReportSpecial = Utils.castView(view, R.id.tv_report_special, "field 'mTvReportSpecial'", TextView.class);
    reportSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvReportAll = null;
    target.mTvReportSpecial = null;
    target.mTvNotice = null;

    reportAllView.setOnClickListener(null);
    reportAllView = null;
    reportSpecialView.setOnClickListener(null);
    reportSpecialView = null;
  }
}
