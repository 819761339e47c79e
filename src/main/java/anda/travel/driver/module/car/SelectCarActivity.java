/*
 * Lets the driver bind the car to drive. It shows the driver's name and avatar from the presenter,
 * takes the plate region from SelectBelongDialog and the typed number, and sends the joined plate
 * to the presenter. When onCarBindSuccess is called, the screen opens the main screen for the
 * login type only and then closes. Back on the head view closes the screen without binding.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.module.car.dagger.DaggerSelectCarComponent;
import anda.travel.driver.module.car.dagger.SelectCarModule;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

/**
 * A substitute driver picks the car to drive: plate region from the dialog plus the number typed.
 */
public class SelectCarActivity extends BaseActivity implements SelectCarContract.View {

    /**
     * 1: after login or a password reset, the main screen follows; 2: from the duty screen, back to it.
     */
    private static final String TYPE = "TYPE";
    /**
     * The only type that opens the main screen after binding. It is also the default when the
     * intent has no TYPE extra.
     */
    private static final int TYPE_LOGIN = 1;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_belong)
    TextViewPlus mTvBelong;
    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @Inject
    SelectCarPresenter mPresenter;

    int type;
    String belong;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);

        DaggerSelectCarComponent.builder()
                .appComponent(getAppComponent())
                .selectCarModule(new SelectCarModule(this))
                .build()
                .inject(this);

        // Any value other than TYPE_LOGIN just closes the screen after binding.
        type = getIntent().getIntExtra(TYPE, TYPE_LOGIN);
        mHeadView.getLeftView().setOnClickListener(v -> finish());
        refreshDriverInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work when the screen goes away.
        mPresenter.unsubscribe();
    }

    @Override
    public void refreshDriverInfo() {
        DriverEntity driver = mPresenter.getDriverInfo();
        // With no driver data the name and avatar keep their layout defaults.
        if (driver == null) {
            return;
        }
        mTvName.setText(TypeUtil.nullToEmpty(driver.name));
        // The placeholder is shown while the avatar loads.
        Glide.with(this)
                .load(TypeUtil.nullToEmpty(driver.face))
                .placeholder(R.drawable.my_siji_morentouxian)
                .into(mIvAvatar);
    }

    @Override
    public void onCarBindSuccess() {
        if (type == TYPE_LOGIN) {
            Navigate.openMain(this);
        }
        finish();
    }

    @OnClick({R.id.tv_belong, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_belong:
                // The chosen text is kept in belong so that submit can check it. belong is null
                // until a region is picked.
                new SelectBelongDialog(this, text -> {
                    belong = text;
                    mTvBelong.setText(text);
                }).show();
                break;
            case R.id.btn_submit:
                // Example: a typed " ab123 " becomes "AB123" and is appended directly after the
                // region text.
                String number = mEdInput.getText().toString().trim().toUpperCase();
                // The region is checked before the number, so with both missing only the region
                // toast shows.
                if (TextUtils.isEmpty(belong)) {
                    toast(R.string.select_car_empty_belong);
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    toast(R.string.select_car_empty_number);
                    return;
                }
                // No separator is placed between region and number.
                mPresenter.selectCar(belong + number);
                break;
        }
    }

    @Override
    public boolean isActive() {
        // Turns false once finish has begun, so late results are not applied to a closing screen.
        return !isFinishing();
    }
}
