/*
 * Shows the driver's avatar, name, plate and car details on a first-login screen, taken from the
 * repository's temporary driver entity. The back key and the relogin link both send the driver
 * back to login. Views are bound and the repository is injected in onCreate before the entity is
 * read, so showDriverInfo relies on both steps running first. Leaving posts UIEvent(1), clears the
 * temporary entity and opens login.
 */
package anda.travel.driver.module.account.firstlogin;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 首次登陆界面
 */

public class FirstLoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;

    @BindView(R.id.tv_cat_tag)
    TextView mTvCatTag;

    @BindView(R.id.tv_car_info)
    TextView mTvCarInfo;

    @BindView(R.id.tv_relogin)
    TextView mTvRelogin;

    @Inject
    UserRepository userRepository;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FirstLoginActivity.class));
    }

    /**
     * Once the temp entity is cleared, a later onCreate reads null and showDriverInfo leaves the
     * views as laid out.
     */
    private void navigateToLogin() {
        EventBus.getDefault().post(new UIEvent(1));
        userRepository.setTempDriverEntity(null);
        Navigate.openLogin(this);
    }

    /**
     * A null entity is ignored. Null fields become empty strings, and the avatar shows the
     * placeholder drawable until the image loads.
     */
    public void showDriverInfo(DriverEntity vo) {
        if (vo == null) {
            return;
        }

        Glide.with(this)
                .load(TypeUtil.nullToEmpty(vo.face))
                .placeholder(R.drawable.my_siji_morentouxian)
                .into(mIvAvatar);

        mTvName.setText(TypeUtil.nullToEmpty(vo.name));
        mTvCarNumber.setText(TypeUtil.nullToEmpty(vo.plateNum));

        // Taxi mode shows the short name. Otherwise color and brand are joined: color "Red" and
        // brand "Audi" give "Red•Audi", and an empty color gives just "Audi".
        if (AppConfig.isTaxiEnabled()) {
            mTvCarInfo.setText(TypeUtil.nullToEmpty(vo.shortName));
        } else {
            StringBuilder sb = new StringBuilder();
            String color = TypeUtil.nullToEmpty(vo.carColor);

            String brandName = TypeUtil.nullToEmpty(vo.brandName);
            if (!TextUtils.isEmpty(color)) {
                sb.append(color).append("•");
            }
            sb.append(brandName);
            mTvCarInfo.setText(sb.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and then login is opened.
        super.onBackPressed();
        navigateToLogin();
    }

    @OnClick(R.id.tv_relogin)
    public void onClick() {
        navigateToLogin();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        ButterKnife.bind(this);
        // Injection must run before userRepository is read on the next line.
        Application.getAppComponent().injectFirstLoginActivity(this);
        DriverEntity driverEntity = userRepository.getTempDriverEntity();
        showDriverInfo(driverEntity);
    }
}
