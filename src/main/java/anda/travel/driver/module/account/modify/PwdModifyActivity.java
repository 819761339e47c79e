/*
 * Lets the driver change the password. The confirm click validates the three fields, hashes the
 * old and new passwords and hands them to PwdModifyPresenter. On success the presenter calls
 * showRelogin, whose dialog leads to reqLogout, and logout ends in navigateToLogin, which opens
 * login and finishes this activity. Reset errors come back through showError as a toast.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.modify.dagger.DaggerPwdModifyComponent;
import anda.travel.driver.module.account.modify.dagger.PwdModifyModule;
import anda.travel.driver.util.MD5Utils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.dialog.DialogCreator;
import anda.travel.driver.widget.dialog.OnDefaultListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 密码修改
 */
public class PwdModifyActivity extends BaseActivity implements
    PwdModifyContract.View {

  @BindView(R.id.et_old_pw)
  EditText et_old_pw;
  @BindView(R.id.et_new_pw)
  EditText et_new_pw;
  @BindView(R.id.et_comfig_pw)
  EditText et_comfig_pw;
  @BindView(R.id.btn_confirm_change)
  Button btn_confirm_change;

  @Inject
  PwdModifyPresenter presenter;

  Dialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_pwd_modify);
    ButterKnife.bind(this);

    // setContentView must run first so ButterKnife.bind finds the views, and presenter stays unset
    // until this line runs.
    DaggerPwdModifyComponent.builder().appComponent(getAppComponent()).pwdModifyModule(new PwdModifyModule(this)).build().inject(this);
  }

  private void showReloginDialog() {
    // Each call replaces the dialog field. Confirming starts logout and then dismisses and clears
    // the dialog; onCancel runs no code here.
    dialog = DialogCreator.createDefaultDialog(this, getResources()
        .getString(R.string.relogin), false, new OnDefaultListener() {
      @Override
      public void onConfirm() {
        //注销
        presenter.reqLogout();

        if (null != dialog) {
          dialog.dismiss();
          dialog = null;
        }
      }

      @Override
      public void onCancel() {

      }
    });

    dialog.show();
  }

  public boolean isValidPassword(String mobiles) {

    // Accepts 6 to 16 characters, each an ASCII digit or letter. For example, 'abc123' matches,
    // 'abc12' is too short and 'abc_123' fails on the underscore.
    String regxp = "^([0-9]|[a-zA-Z]){6,16}$";
    Pattern p = Pattern.compile(regxp);
    Matcher m = p.matcher(mobiles);
    return m.matches();

  }

  @Override
  public void navigateToLogin() {
    Navigate.openLogin(this);
    finish();
  }

  @Override
  public void showError(int errorCode, String errorMsg) {
    toast(errorMsg);
  }

  @Override
  public void showRelogin() {
    showReloginDialog();
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @OnClick({R.id.btn_confirm_change})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_confirm_change:
        // Inputs are trimmed, so '  abc123 ' counts as 'abc123'. The old password only has to be
        // non-empty and is never matched against the pattern.
        String oldPassword = et_old_pw.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
          toast(getResources().getString(R.string.please_input_old_pw));
          return;
        }

        String newPassword = et_new_pw.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
          toast(getResources().getString(R.string.please_input_new_pw));
          return;
        }

        if (!isValidPassword(newPassword)) {
          toast(getResources().getString(R.string.hint3));
          return;
        }

        String configPassword = et_comfig_pw.getText().toString().trim();
        // The confirmation is compared after trimming and is case-sensitive; an empty confirmation
        // also fails here, because the new password is already known to be non-empty.
        if (!configPassword.equals(newPassword)) {
          toast(getResources().getString(R.string.new_cofirm_different));
          return;
        }

        // Both passwords go through MD5Utils.MD5Encode and are lowercased, and the new one goes
        // first to match resetPw(newPw, oldPw).
        presenter.resetPw(MD5Utils.MD5Encode(newPassword).toLowerCase(), MD5Utils.MD5Encode(oldPassword).toLowerCase());

        break;
      default:
        break;
    }
  }
}
