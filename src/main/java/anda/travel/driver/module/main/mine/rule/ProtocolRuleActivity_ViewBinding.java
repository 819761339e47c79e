/*
 * Connects the four entry rows of ProtocolRuleActivity to its single onViewClicked handler and
 * later disconnects them. The constructor looks up each row by id in the source view and sets a
 * debouncing listener that forwards the clicked view. unbind clears the listeners and drops every
 * reference.
 */
package anda.travel.driver.module.main.mine.rule;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProtocolRuleActivity_ViewBinding implements Unbinder {
  private ProtocolRuleActivity target;

  private View userProtocolView;

  private View concealProtocolView;

  private View priceRuleView;

  private View cancelRuleView;

  @UiThread
  public ProtocolRuleActivity_ViewBinding(ProtocolRuleActivity target) {
    // Looks rows up through the window's decor view, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolRuleActivity_ViewBinding(final ProtocolRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the handler
    // method.
    view = Utils.findRequiredView(source, R.id.ll_user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
    // A debouncing listener ignores a click that follows another too closely, so a double tap
    // opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conceal_protocol, "method 'onViewClicked'");
    concealProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_rule, "method 'onViewClicked'");
    priceRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_rule, "method 'onViewClicked'");
    cancelRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once only. A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing the listeners stops clicks from reaching a destroyed activity, and nulling the
    // fields releases the views.
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    concealProtocolView.setOnClickListener(null);
    concealProtocolView = null;
    priceRuleView.setOnClickListener(null);
    priceRuleView = null;
    cancelRuleView.setOnClickListener(null);
    cancelRuleView = null;
  }
}
