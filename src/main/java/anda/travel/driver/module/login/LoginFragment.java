/*
 * Runs the driver's login screen. The LoginPresenter is injected when the fragment attaches, and
 * the views are bound when the fragment's view is created. Taps go either to the presenter or
 * straight to other screens. The presenter answers through the LoginContract.View methods below,
 * which show toasts, enable or disable the login button, offer an upgrade dialog and route to the
 * next screen after login. Each time the view is created it prefills the stored phone, masks the
 * password, registers the presenter's events and asks for upgrade info; onDestroyView releases the
 * presenter's side before unbinding the views.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.login.dagger.DaggerLoginComponent;
import anda.travel.driver.module.login.dagger.LoginModule;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.login.protocol.ProtocolNewActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.VersionUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * Login screen: phone and password.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.cb_select)
    CheckBox mCheckBox;

    /**
     * Filled in onAttach, so it is already set when onCreateView calls the presenter.
     */
    @Inject
    LoginPresenter mPresenter;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here rather than in onCreateView because onCreateView already calls the
        // presenter; the new LoginModule hands this fragment to the presenter as its view.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // The phone field is prefilled only when the presenter returns a non-empty stored phone;
        // otherwise the field keeps its layout default.
        String phone = mPresenter.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mEtLoginPhone.setText(phone);
        }
        // The screen starts with the password masked, matching the switch icon's initial
        // unselected state, since the toggle reads isSelected to decide the next state.
        setPasswordVisible(false);
        mPresenter.registerEvents();
        // The version code is sent as a string, and the answer comes back through showUpgradeInfo.
        mPresenter.getUpgradeInfo(String.valueOf(VersionUtil.getVersionCode(getContext())));
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter cleanup happens before the views are unbound, undoing the registration made in
        // onCreateView.
        mPresenter.logoutAndUnregister();
        mPresenter.unsubscribe();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_switch, R.id.btn_login, R.id.tv_apply, R.id.tv_login_forget, R.id.tv_terms,
            R.id.tv_private_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // The icon's selected flag holds the visibility state. Unselected means masked, so
                // one tap shows the password and the next tap masks it again.
                boolean visible = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(visible);
                setPasswordVisible(visible);
                break;
            case R.id.btn_login:
                // Phone and password are both trimmed before sending, and the checkbox state is
                // passed as the third argument.
                mPresenter.login(getInputPhone(), mEtLoginPwd.getText().toString().trim(),
                        mCheckBox.isChecked());
                break;
            case R.id.tv_apply:
                mPresenter.onStart();
                break;
            case R.id.tv_login_forget:
                // Passing false opens the identity screen for a forgotten password, while
                // jumpModifyPwd passes true together with the stored phone.
                IdentityActivity.start(getContext(), getInputPhone(), false);
                break;
            case R.id.tv_terms:
                ProtocolNewActivity.start(getContext());
                break;
            case R.id.tv_private_protocol:
                ProtocolActivity.start(getContext());
                break;
        }
    }

    private String getInputPhone() {
        return mEtLoginPhone.getText().toString().trim();
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    @Override
    public void showLoading() {
        showLoadingViewWithDelay(true);
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        mBtnLogin.setEnabled(enabled);
    }

    /**
     * Shows the password as plain text or hides it.
     */
    @Override
    public void setPasswordVisible(boolean visible) {
        mEtLoginPwd.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Setting a transformation method can move the cursor, so it is put back at the end of the
        // text; for an empty password that position is 0.
        Selection.setSelection(mEtLoginPwd.getEditableText(), mEtLoginPwd.getEditableText().length());
    }

    @Override
    public void clearInput() {
        mEtLoginPwd.setText("");
    }

    @Override
    public void showUpgradeInfo(UpgradeEntity upgradeEntity) {
        // Nothing is shown for a null entity, when no update is flagged, or when the fragment is
        // not active, since the dialog needs a live context.
        if (upgradeEntity == null || !upgradeEntity.isUpdate() || !isActive()) {
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(upgradeEntity.getUpdTitle())
                .setContentText(upgradeEntity.getUpdContent())
                .setConfirmText(getString(R.string.login_upgrade_now))
                .setConfirmClickListener(d -> {
                    d.dismissWithAnimation();
                    openUrl(upgradeEntity.getUpdUrl());
                });
        // When isUsed is true the dialog gets a later button. When it is false the dialog cannot
        // be cancelled, so confirming, which opens the download link, is the only way out.
        if (upgradeEntity.isUsed()) {
            // optional update
            dialog.showCancelButton(true).setCancelText(getString(R.string.login_upgrade_later));
        } else {
            // forced update: the dialog cannot be cancelled
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * A null or empty link does nothing; any other URL is handed to whichever app handles
     * ACTION_VIEW.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showError(String msg) {
        // A null or empty message falls back to the generic network error text.
        toast(TextUtils.isEmpty(msg) ? getString(R.string.network_error) : msg);
    }

    @Override
    public void showStatus(int status, String msg) {
        toast(msg);
    }

    @Override
    public void firstLogin(String phone) {
        FirstLoginActivity.start(getContext());
    }

    @Override
    public void loginSuccess(boolean isSubstitute) {
        // Both branches are followed by finishing the host activity, so the login screen does not
        // stay behind the next screen.
        if (isSubstitute) {
            // a substitute driver picks a car first
            SelectCarActivity.start(getContext(), 1);
        } else {
            Navigate.openMain(getContext());
        }
        getActivity().finish();
    }

    @Override
    public void jumpModifyPwd() {
        IdentityActivity.start(getContext(), mPresenter.getPhone(), true);
    }

    @Override
    public void onTokenInvalid() {
        // An invalid token clears only the password field; the phone stays filled in.
        clearInput();
    }

    @Override
    public void onForcedLogout() {
        // After a forced logout the checkbox is ticked again, so the next login passes true for
        // it.
        mCheckBox.setChecked(true);
    }
}
