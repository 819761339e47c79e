/*
 * Lets a driver set a new password after a forgotten-password flow or on first login, then moves
 * on to the next screen. start packs the phone, first-login flag, id card and code into the
 * intent, and onCreate reads them back after binding views and injecting the presenter. Submit
 * hashes the typed password and passes it with those values to presenter.resetPwd. The presenter
 * reports back through onPwdResetDone, which picks the next screen and finishes this page.
 * onDestroy always tells the presenter to drop the repository's temporary driver entity.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.newpwd.dagger.DaggerNewPwdComponent;
import anda.travel.driver.module.account.newpwd.dagger.NewPwdModule;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.util.MD5Utils;
import anda.travel.driver.util.Navigate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class NewPwdActivity extends BaseActivity implements NewPwdContract.View {

    @Inject
    NewPwdPresenter presenter;
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    /**
     * Filled from the launching intent in onCreate and null (false for firstLogin) before that;
     * phone, code and idCard go unchanged to resetPwd.
     */
    String phone;
    boolean firstLogin;
    String idCard;
    String code;

    /**
     * The extra keys must match the ones read in onCreate; isFirstLogin true gives the first-login
     * title and opens the main screen after success.
     */
    public static void start(Context context, String phone, boolean isFirstLogin, String idCard, String code) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", isFirstLogin);
        intent.putExtra("IDCARD", idCard);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * Substitute wins over first login: a substitute driver goes to car selection with argument 1
     * even when firstLogin is true, and finish() runs on every branch.
     */
    @Override
    public void onPwdResetDone(boolean hasTempUserInfo, boolean isSubstitute) {
        //如果是替班， 页面跳转到车辆选择页面
        if (isSubstitute) {
            SelectCarActivity.start(this, 1);
        } else if (firstLogin) {
            //如果是首次登陆跳转到主页面
            Navigate.openMain(this);
        } else {
            //如果是非首次登陆跳转到登陆页面
            Navigate.openLogin(this);
        }
        finish();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * 切换输入密码的明文/密文显示
     */
    public void setPasswordVisible(boolean visual) {
        if (visual) {
            mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The transformation method is swapped, and the cursor is then placed after the last
        // character so typing continues at the end.
        Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.iv_switch, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // The icon's selected state holds the visibility: a tap on an unselected icon
                // selects it and shows plain text, and the next tap hides the text again.
                boolean visual = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(visual);
                setPasswordVisible(visual);
                break;
            case R.id.btn_submit:
                // Skips the request while isBtnBuffering() is true; otherwise the trimmed text
                // goes through MD5Encode and is lower-cased, so the presenter's empty and length
                // checks see that result, not the typed text.
                if (isBtnBuffering()) return;
                //提交修改(找回密码或者首次登陆)的密码
                presenter.resetPwd(phone, code, idCard, MD5Utils.MD5Encode(mEtNewPwd.getEditableText().toString().trim()).toLowerCase());
                break;
        }
    }

    /**
     * Left empty so the back key does nothing here; the page leaves through onPwdResetDone.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before mTvTitle and mEtNewPwd are used below, and injection must
        // finish before a click can reach presenter.
        setContentView(R.layout.activity_new_pwd);
        ButterKnife.bind(this);

        DaggerNewPwdComponent.builder()
                .appComponent(getAppComponent())
                .module(new NewPwdModule(this))
                .build()
                .inject(this);

        phone = getIntent().getStringExtra("PHONE");
        // A missing ISFIRSTLOGIN extra reads as false, giving the forgot-password title and, after
        // a reset, the login screen.
        firstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        idCard = getIntent().getStringExtra("IDCARD");
        code = getIntent().getStringExtra("CODE");
        mTvTitle.setText(firstLogin ? R.string.first_login : R.string.forget_pwd_title);
        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the raw length, spaces included: 5 characters keep submit disabled, 6
                // enable it, and deleting back to 5 disables it again.
                boolean enable = s.length() >= 6;
                mBtnSubmit.setEnabled(enable);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the temporary driver entity whenever the page is destroyed, whether or not a
        // reset succeeded.
        presenter.clearTempDriverEntity();
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }

}
