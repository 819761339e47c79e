/*
 * Screen where the driver enters a phone number and ID card, used both for first login and for a
 * forgotten password; the start intent passes in the mode and the phone. onCreate binds views,
 * injects the presenter through its own component, fills the phone field, and adds text watchers
 * that enable the next button for an 11-character phone and an 18-character ID. Tapping next hands
 * the trimmed text to the presenter, which calls showCodePage to open the code screen. A UserEvent
 * of type 3 or 4, delivered on the main thread, closes the screen.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.identity.dagger.DaggerIdentifyComponent;
import anda.travel.driver.module.account.identity.dagger.IdentifyModule;
import anda.travel.driver.util.AllCapTransformationMethod;
import anda.travel.driver.util.FilterUtils;
import anda.travel.utils.SpUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 身份验证
 */

public class IdentityActivity extends BaseActivity implements IdentifyContract.View {

    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_id)
    EditText mEtId;

    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Set by the component in onCreate and used by onClick and the lifecycle methods.
     */
    @Inject
    IdentifyPresenter presenter;

    String phone;
    boolean isFirstLogin;

    /**
     * The extra keys PHONE and ISFIRSTLOGIN must match the ones read in onCreate.
     */
    public static void start(Context context, String phone, boolean isFirstLogin) {
        Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", isFirstLogin);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void showCodePage(String phone, String iDCard) {
        // Forwards the first-login flag so the code screen continues in the same mode.
        CodeActivity.start(this, phone, isFirstLogin, iDCard);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stores the fixed value under the FirstRest key each time back is pressed.
        SpUtils.putString("FirstRest", "FirstRest");
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        if (isBtnBuffering()) {
            return;
        }
        // Both fields are trimmed, so an ID with surrounding spaces is sent without them.
        String phone = mEtPhone.getEditableText().toString().trim();
        String iD = mEtId.getEditableText().toString().trim();
        presenter.verifyIdentity(phone, iD);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);

        DaggerIdentifyComponent.builder()
                .appComponent(getAppComponent())
                .identifyModule(new IdentifyModule(this))
                .build()
                .inject(this);

        phone = getIntent().getStringExtra("PHONE");
        // When the extra is absent, the screen falls back to forgot-password mode.
        isFirstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        mEtPhone.setText(phone);
        // Places the cursor after the prefilled number.
        Selection.setSelection(mEtPhone.getEditableText(), mEtPhone.getEditableText().length());

        // Requires a non-null PHONE extra. An 11-character number moves focus straight to the ID
        // field.
        if (phone.trim().length() == 11) {
            mEtId.requestFocus();
        }

        if (isFirstLogin) {
            mTvTitle.setText(R.string.first_login);
            mTvNotice.setText(R.string.first_login_change_pwd_notice);
            // In first-login mode the phone stays fixed to the number passed in.
            mEtPhone.setEnabled(false);
        } else {
            mTvTitle.setText(R.string.forget_pwd_title);
            mTvNotice.setVisibility(View.GONE);
        }

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 11 characters focus moves to the ID field, but next is enabled only if the ID
                // already has 18 characters; any other phone length disables next. For example,
                // phone 11 with ID 7 leaves next as it was.
                if (s.length() == 11) {
                    mEtId.requestFocus();
                    if (mEtId.getEditableText().length() == 18)
                        mTvNext.setEnabled(true);
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });

        // As a transformation method it changes only how the ID is displayed, not the text itself.
        mEtId.setTransformationMethod(new AllCapTransformationMethod());

        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When idFilter's result differs from the typed text it replaces it, and that
                // setText calls this watcher again with the filtered text.
                String text = mEtId.getText().toString();
                String numChar = FilterUtils.idFilter(text.toString());
                if (!text.equals(numChar)) {
                    mEtId.setText(numChar);
                    // Moves the cursor to the end after the text is replaced.
                    mEtId.setSelection(numChar.length());
                }
                // Next is enabled only for an 18-character ID together with an 11-character phone;
                // any other pair disables it.
                if (numChar.length() == 18 && mEtPhone.getEditableText().length() == 11)
                    mTvNext.setEnabled(true);
                else
                    mTvNext.setEnabled(false);
            }
        });

        mImgHeadLeft.setOnClickListener((v) -> this.onBackClick(v));
        // Registered here and unregistered in onDestroy, so onUserEvent receives events for the
        // screen's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        int type = event.type;
        // Types 3 and 4 close this screen; all other types are ignored.
        if (type == 3 || type == 4)
            finish();
    }

}
