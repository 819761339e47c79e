/*
 * Screen where the user enters a verification code sent for their phone, either on first login or
 * to reset a forgotten password, before going on to set a new password. On creation it reads the
 * phone, ID card and mode from the launch intent, injects its presenter, and asks it to send a
 * code at once. The presenter then calls back to show the notice and the resend countdown, to
 * clear the input, or to navigate. Completing the code in CodeInput triggers a login with that
 * code. The resend label sends again once the countdown has enabled it.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.account.code.dagger.CodeModule;
import anda.travel.driver.module.account.code.dagger.DaggerCodeComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.widget.code.CodeInput;
import anda.travel.utils.SpannableWrap;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 验证码重置密码
 */

public class CodeActivity extends BaseActivity implements CodeContract.View {

    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.code_input)
    CodeInput mCodeInput;
    @BindView(R.id.tv_resend)
    TextView mTvResend;

    /**
     * Presenter supplied by the Dagger component built in onCreate; it is null until that
     * injection runs, so no presenter call may come before it.
     */
    @Inject
    CodePresenter mPresenter;

    /**
     * Launch values read from the intent in onCreate and passed unchanged to every presenter call
     * and to the new-password screen.
     */
    String phone;
    String idCard;
    boolean isFirstLogin;
    
    /**
     * @param isFirstLogin true用于首次登录，false用于忘记密码
     */
    public static void start(Context context, String phone, boolean isFirstLogin, String idCard) {
        // The extra keys here must match those read in onCreate; a missing ISFIRSTLOGIN extra is
        // read as false.
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", isFirstLogin);
        intent.putExtra("IDCARD", idCard);
        context.startActivity(intent);
    }

    // 获取剪贴板内容
    private String getClipboardText() {
        // Reads the primary clip as text through the clipboard service, or returns an empty string
        // when there is none, so the paste handler never passes null to CodeInput.
        CharSequence text = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        return text == null ? "" : text.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        // Views must be bound before the title and listeners are set below.
        ButterKnife.bind(this);

        // Builds the component from the app component and a module holding this activity as the
        // view, then fills mPresenter.
        DaggerCodeComponent.builder()
                .appComponent(getAppComponent())
                .codeModule(new CodeModule(this))
                .build()
                .inject(this);


        phone = getIntent().getStringExtra("PHONE");
        // The mode picks the title: the first-login text when true, the forgot-password text
        // otherwise.
        isFirstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        idCard = getIntent().getStringExtra("IDCARD");
        mTvTitle.setText(isFirstLogin ? R.string.first_login : R.string.forget_pwd_title);

        mCodeInput.setCodeInputListener(new CodeInput.CodeInputListener() {
            @Override
            public void onCodeComplete() {
                // Fires when the code is complete; the phone, full code and ID card go to the
                // presenter's login, whose success opens the new-password screen and whose failure
                // clears the input.
                mPresenter.loginWithCode(phone, mCodeInput.getCode(),idCard);
            }

            @Override
            public void onPasteAttempted() {
                // A paste hands the whole clipboard text to the input in one call.
                mCodeInput.setText(getClipboardText());
            }
        });
        mImgHeadLeft.setOnClickListener(this::onHeadLeftClick);
        // Registration is needed for onUserEvent to receive posts; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // A code is requested as soon as the screen opens, and on success this starts the
        // 60-second resend countdown.
        mPresenter.sendCode(phone);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Removes any pending countdown tick so the presenter's handler stops calling back into
        // this destroyed view.
        mPresenter.cancelCountdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent userEvent) {
        // Delivered on the main thread; only event type 3 closes this screen, and every other type
        // is ignored.
        switch (userEvent.type) {
            case 3:
               finish();
                break;
            default:break;
        }
    }

    private void onHeadLeftClick(View view) {
        finish();
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Presenter subscribe and unsubscribe are paired with onResume and onStop.
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void navigateToNewPassword(String code) {
        // Posts a type-4 user event, opens the new-password screen with the accepted code, then
        // finishes so that back does not return here.
        EventBus.getDefault().post(new UserEvent(4));
        NewPwdActivity.start(this,phone,isFirstLogin,idCard,code);
        finish();
    }

    @Override
    public void showCodeNotice() {
        mTvNotice.setText(getString(R.string.code_notice, phone));
    }

    @Override
    public void clearCodeInput() {
        mCodeInput.clearCode();
    }

    @Override
    public void showResendCountdown(int remainTime) {
        // 显示倒计时并禁止点击发送
        if (remainTime > 0) {
            SpannableWrap.setText(String.valueOf(remainTime) + "秒")
                    .textColor(ContextCompat.getColor(this, R.color.accent_color))
                    .append(getString(R.string.code_time))
                    .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                    .into(mTvResend);
            mTvResend.setEnabled(false);
        } else {
            // 显示发送并允许点击发送
            SpannableWrap.setText(getString(R.string.code_resend))
                    .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                    .into(mTvResend);
            mTvResend.setEnabled(true);
        }
    }

    @OnClick(R.id.tv_resend)
    public void onClick() {
        // The click is dropped while the base activity's isBtnBuffering reports true; otherwise a
        // new code is requested, which restarts the countdown once it is sent.
        if (isBtnBuffering()) {
            return;
        }
        mPresenter.sendCode(phone);
    }
}
