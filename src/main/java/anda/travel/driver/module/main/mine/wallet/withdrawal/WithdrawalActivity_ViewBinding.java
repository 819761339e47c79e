/*
 * Connects WithdrawalActivity's annotated fields and handlers to its layout. The constructor looks
 * up each view by id, casts it to the declared type, keeps the views that get listeners, and
 * routes clicks and money-field edits to onClick and onTextChanged. Because lookups are required,
 * a missing id or wrong type fails during binding instead of later. unbind reverses everything: it
 * clears the target's fields, detaches each listener it set, and refuses a second call.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Views with listeners are kept here so unbind can detach exactly those listeners.
   */
  private View cardView;

  private View weixinView;

  private View zhifubaoView;

  private View amountView;

  private View submitView;

  private View moneyView;

  /**
   * The same watcher instance is kept because removeTextChangedListener needs the object that was
   * added.
   */
  private TextWatcher moneyWatcher;

  private View accountNameView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With the window's decor view as the source, lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard' and method 'onClick'");
    target.mRlWithdrawalToTheCard = Utils.castView(view, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard'", TextView.class);
    cardView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin' and method 'onClick'");
    target.mRlWithdrawalToTheWeixin = Utils.castView(view, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao' and method 'onClick'");
    target.mRlWithdrawalToTheZhifubao = Utils.castView(view, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao'", TextView.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This balance label doubles as a button: its click goes to onClick, which opens the rules.
    view = Utils.findRequiredView(source, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount' and method 'onClick'");
    target.tv_can_be_withdrawal_amount = Utils.castView(view, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount'", TextView.class);
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_the_actual_to_account = Utils.findRequiredViewAsType(source, R.id.tv_the_actual_to_account, "field 'tv_the_actual_to_account'", TextView.class);
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_withdrawal_account = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'et_withdrawal_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'et_withdrawal_money' and method 'onTextChanged'");
    target.et_withdrawal_money = Utils.castView(view, R.id.et_withdrawal_money, "field 'et_withdrawal_money'", EditText.class);
    moneyView = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    moneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(moneyWatcher);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.et_opening_bank = Utils.findRequiredViewAsType(source, R.id.et_opening_bank, "field 'et_opening_bank'", EditText.class);
    target.mEtBankDetail = Utils.findRequiredViewAsType(source, R.id.et_bank_detail, "field 'mEtBankDetail'", EditText.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // The account-name row gets a click handler but is not stored on the target.
    view = Utils.findRequiredView(source, R.id.rl_account_name, "method 'onClick'");
    accountNameView = view;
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
    WithdrawalActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_view = null;
    target.mRlWithdrawalToTheCard = null;
    target.mRlWithdrawalToTheWeixin = null;
    target.mRlWithdrawalToTheZhifubao = null;
    target.tv_can_be_withdrawal_amount = null;
    target.tv_the_actual_to_account = null;
    target.tv_account_name = null;
    target.btn_withdrawal = null;
    target.et_withdrawal_account = null;
    target.et_withdrawal_money = null;
    target.et_login_password = null;
    target.et_opening_bank = null;
    target.mEtBankDetail = null;
    target.mTvNotice = null;

    // Detaching listeners means the views no longer hold the anonymous classes that reference the
    // activity.
    cardView.setOnClickListener(null);
    cardView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    amountView.setOnClickListener(null);
    amountView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    moneyView = null;
    accountNameView.setOnClickListener(null);
    accountNameView = null;
  }
}
