/*
 * Second step of an in-app password change. It receives the already hashed old password through
 * the intent, lets the user type a new one, validates it and sends both to the user repository.
 * The new password is MD5-hashed and lowercased before the request. On success it posts a UI event
 * so the old-password page can close, shows a toast and finishes. onCreate injects the repository
 * and reads oldPwd from the intent, and submit depends on both.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.util.MD5Utils;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InnerNewPwdActivity extends BaseActivity {

    @Inject
    UserRepository mUserRepository;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    /**
     * Empty until onCreate reads the PARAMS extra, and null if that extra is absent, which the
     * submit check treats the same as empty.
     */
    String oldPwd = "";

    public static void start(Context context, String oldPwd) {
        Intent intent = new Intent(context, InnerNewPwdActivity.class);
        intent.putExtra("PARAMS", oldPwd);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 显示载入界面
     */
    private void showLoading() {
        showLoadingViewWithDelay(true);
    }

    /**
     * 关闭载入界面
     */
    private void hideLoading() {
        hideLoadingView();
    }

    /**
     * 密码重置成功
     */
    private void onResetSuccess(String result) {
        // Type 2 is what InnerOldPwdActivity listens for before finishing, so both pages close
        // after a successful reset.
        EventBus.getDefault().post(new UIEvent(2));
        toast("修改密码成功");
        finish();
    }

    /**
     * 密码重置失败
     */
    private void onResetError(Throwable throwable) {
        // Uses the server message only for a RequestError, and any other failure or an empty
        // message falls back to the generic network error string.
        String msg = null;
        if (throwable instanceof RequestError) {
            msg = ((RequestError) throwable).getMsg();
        }
        toast(TextUtils.isEmpty(msg) ? getResources().getString(R.string.network_error) : msg);
    }

    /**
     * 重置密码
     */
    private void resetPwd(String newPwd, String oldPwd) {
        // The loading view appears on subscribe and is hidden after either success or error.
        mUserRepository.resetPw(newPwd, oldPwd)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onResetSuccess, this::onResetError);
    }

    /**
     * 验证密码是否合规
     */
    public boolean isValidPwd(String mobiles) {
        // Accepts only 6 to 16 ASCII letters or digits: abc123 passes, abc12 is too short, abc 123
        // fails on the space, and 17 characters exceed the limit.
        Pattern p = Pattern.compile("^([0-9]|[a-zA-Z]){6,16}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 显示和隐藏密码
     */
    public void togglePwdVisibility(boolean isPwdVisible) {
        if (isPwdVisible) {
            mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the text after the display mode changes.
        Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
    }

    @OnClick({R.id.btn_submit, R.id.iv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // The icon's selected state records whether the password is visible, so each tap
                // flips it and applies the matching mode.
                boolean isPwdVisible = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(isPwdVisible);
                togglePwdVisibility(isPwdVisible);
                break;
            case R.id.btn_submit:
                // Returns early and skips every check while the base class reports the button as
                // buffering.
                if (isBtnBuffering()) {
                    return;
                }

                if (TextUtils.isEmpty(oldPwd)) {
                    toast(getResources().getString(R.string.please_input_old_pw));
                    break;
                }

                // Trimmed, so the button can be enabled by six raw characters while the trimmed
                // text is still too short for the pattern check.
                String pwd_new = mEtNewPwd.getEditableText().toString().trim();
                if (TextUtils.isEmpty(pwd_new)) {
                    toast(getResources().getString(R.string.please_input_new_pw));
                    break;
                }
                if (!isValidPwd(pwd_new)) {
                    toast(getResources().getString(R.string.hint3));
                    break;
                }

                // Only the lowercased MD5 form of the new password is sent, and oldPwd arrives
                // already in that form from the previous page.
                resetPwd(MD5Utils.MD5Encode(pwd_new).toLowerCase(), oldPwd);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_new_pwd);
        ButterKnife.bind(this);
        mHeadView.getLeftView().setOnClickListener(this::onBackClick);
        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit at six or more characters, which matches the pattern's minimum,
                // and leaves the upper limit and the allowed characters to the submit check.
                boolean validate = s.length() >= 6;
                mBtnSubmit.setEnabled(validate);
            }
        });

        Application.getAppComponent().injectInnerNewPwdActivity(this);
        oldPwd = getIntent().getStringExtra("PARAMS");
    }
}
