/*
 * Binds the wallet activity's fields to views in its layout and sends clicks on five views to the
 * activity's onClick. The constructor looks each id up under the given root view, failing at once
 * when a required view is absent or has the wrong type, and keeps a reference to each clickable
 * view. unbind() undoes this by clearing the activity's fields and detaching each listener, and it
 * may run only once.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View btnWithdrawalView;
  private View rlBillView;
  private View rlWithdrawalRecordView;
  private View rlSpecificationView;
  private View imgHeadLeftView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, when the id is missing or the view is not of the
    // requested class.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The view is looked up once and serves as both the field and the click source; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
    btnWithdrawalView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled on the main thread, so a fast double tap opens the withdrawal screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rl_bill' and method 'onClick'");
    target.rl_bill = view;
    rlBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_record, "field 'rl_withdrawal_record' and method 'onClick'");
    target.rl_withdrawal_record = view;
    rlWithdrawalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rl_specification' and method 'onClick'");
    target.rl_specification = view;
    rlSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvWalletTag = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tag, "field 'mTvWalletTag'", TextView.class);
    // The back icon has no field, only a click handler, so imgHeadLeftView is its sole reference
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onClick'");
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.tv_balance = null;
    target.btn_withdrawal = null;
    target.rl_bill = null;
    target.rl_withdrawal_record = null;
    target.rl_specification = null;
    target.mTvNotice = null;
    target.mTvWalletTag = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // activity.
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
    rlBillView.setOnClickListener(null);
    rlBillView = null;
    rlWithdrawalRecordView.setOnClickListener(null);
    rlWithdrawalRecordView = null;
    rlSpecificationView.setOnClickListener(null);
    rlSpecificationView = null;
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
  }
}
