/*
 * Binds the login fragment's views from an inflated layout, sends their clicks to
 * LoginFragment.onClick, and undoes both on unbind. The constructor looks up each required view by
 * id and stores seven widget fields on the fragment. It also keeps six clickable views in its own
 * fields so their listeners can be removed later. Every listener forwards the clicked view to the
 * same onClick, so that method must tell the views apart by id. unbind may run only once;
 * afterwards the fragment's bound view fields are null.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private LoginFragment target;

  /**
   * These six views are kept only so unbind can detach their listeners; the forget, terms and
   * private protocol views have no matching field on the fragment.
   */
  private View ivSwitchView;

  private View btnLoginView;

  private View tvApplyView;

  private View tvLoginForgetView;

  private View tvTermsView;

  private View tvPrivateProtocolView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not in the layout or the view is not of the given
    // class; the quoted text names the member in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance serves the field, the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    ivSwitchView = view;
    // The debouncing listener ignores clicks that follow too closely after one it has passed on,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", CheckBox.class);
    // These three views get a listener but no fragment field, so this class is the only holder of
    // a reference to them.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onClick'");
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onClick'");
    tvPrivateProtocolView = view;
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
    LoginFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    target.mIvLogo = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mIvSwitch = null;
    target.mBtnLogin = null;
    target.mTvApply = null;
    target.mCheckBox = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, and
    // the view would otherwise keep it reachable.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPrivateProtocolView.setOnClickListener(null);
    tvPrivateProtocolView = null;
  }
}
