/*
 * First step of an in-app password change. The user types the current password, which is hashed
 * and checked by the user repository, and on success the hashed value goes to InnerNewPwdActivity.
 * This page stays open behind the new one. It registers with EventBus in onCreate and finishes
 * when a type 2 UIEvent arrives, which the new page posts after a successful reset. onDestroy
 * unregisters it.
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InnerOldPwdActivity extends BaseActivity {

    @Inject
    UserRepository mUserRepository;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    /**
     * Holds the current password the user types, and its text is what submit hashes and checks.
     */
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InnerOldPwdActivity.class));
    }

    /**
     * 旧密码密码验证
     */
    private void checkPwd(final String password) {
        // The lambda captures the hashed password so that it is forwarded only after the server
        // accepts it.
        mUserRepository.checkPwd(password)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(s -> {
                    onCheckPwdSuccess(password, s);
                }, this::onCheckPwdError);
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
     * 旧密码验证成功
     *
     * @param oldPwd 旧密码，验证成功后需要传递给设置新密码页
     */
    private void onCheckPwdSuccess(String oldPwd, String result) {
        // The page is not finished here, so going back from the new-password page returns to it,
        // and it closes only on the type 2 event.
        InnerNewPwdActivity.start(this, oldPwd);
    }

    /**
     * 旧密码验证失败
     */
    private void onCheckPwdError(Throwable throwable) {
        // Same fallback as the reset page: the server message for a RequestError, otherwise the
        // generic network error.
        String msg = null;
        if (throwable instanceof RequestError) {
            msg = ((RequestError) throwable).getMsg();
        }
        toast(TextUtils.isEmpty(msg) ? getResources().getString(R.string.network_error) : msg);
    }

    private void onBackClick(View view) {
        finish();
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

    @OnClick({R.id.iv_switch, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // Flips the icon's selected state and uses the new value as the visibility flag.
                boolean isPwdVisible = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(isPwdVisible);
                togglePwdVisibility(isPwdVisible);
                break;
            case R.id.btn_submit:
                // Returns early without any check while the base class reports the button as
                // buffering.
                if (isBtnBuffering()) {
                    return;
                }

                // Six spaces enable the button but trim to empty, so they are caught here with a
                // prompt.
                String oldPassword = mEtNewPwd.getEditableText().toString().trim();
                if (TextUtils.isEmpty(oldPassword)) {
                    toast(getResources().getString(R.string.pwd_please_input));
                    break;
                }

                // Sent in lowercased MD5 form, the same form InnerNewPwdActivity later passes back
                // as oldPwd.
                checkPwd(MD5Utils.MD5Encode(oldPassword).toLowerCase());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_old_pwd);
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
                // Enables submit at six characters, and unlike the new-password page, no pattern
                // check runs before sending.
                boolean validate = s.length() >= 6;
                mBtnSubmit.setEnabled(validate);
            }
        });

        Application.getAppComponent().injectInnerOldPwdActivity(this);
        // Registered here and unregistered in onDestroy so the subscription lasts exactly as long
        // as the activity, and the bus does not keep holding a destroyed page.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        // the new-password page posts type 2 after a successful reset
        if (event.type == 2) {
            finish();
        }
    }
}
