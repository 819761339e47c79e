/*
 * Runs the settings screen. onCreate builds a Dagger component to get a SettingPresenter, sets the
 * report switch from the presenter's stored value, and shows the logout entry only when a user is
 * logged in. Taps either open other screens or call the presenter, and the presenter answers
 * through showCar, showUpgrade and onLogout. subscribe is called in onResume and unsubscribe in
 * onPause, so the vehicle number is read again every time the screen comes back into view.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.common.UpgradeManager;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.dagger.DaggerSettingComponent;
import anda.travel.driver.module.main.mine.setting.dagger.SettingModule;
import anda.travel.driver.module.main.mine.setting.permission.OpenPermissionActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.offline.OfflineActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.SwitchView;
import anda.travel.utils.TypeUtil;
import anda.travel.utils.VersionUtil;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    @Inject
    SettingPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.img_switch)
    SwitchView mImgSwitch;
    @BindView(R.id.tv_volume)
    TextView mTvVolume;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.layout_car)
    View mLayoutCar;
    @BindView(R.id.tv_car)
    TextView mTvCar;
    @BindView(R.id.tv_report)
    TextView mTvReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Injection has to come after ButterKnife.bind and before mPresenter is first used just
        // below. SettingModule(this) makes this activity the view the presenter reports to.
        DaggerSettingComponent.builder()
                .appComponent(Application.getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);

        // The switch starts from the stored preference. The switch's own listener and the
        // layout_report row both write changes back through setReportAll.
        mImgSwitch.setSelected(mPresenter.isReportAll());
        mImgSwitch.setOnSelectListener(isSelect -> mPresenter.setReportAll(isSelect));
        // 未登录时（登录前的中转页打开）不能退出登录
        mTvExit.setVisibility(Application.getAppComponent().getUserRepository().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the locally stored driver and shows its vehicle number.
        mPresenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_modify, R.id.tv_volume, R.id.tv_update, R.id.tv_about, R.id.tv_exit,
            R.id.layout_car, R.id.tv_offline, R.id.layout_report, R.id.tv_permission})
    public void onClick(View view) {
        // Every tap first goes through BaseActivity's isBtnBuffering check, and the tap does
        // nothing while that check returns true.
        if (isBtnBuffering()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_modify:
                InnerOldPwdActivity.start(this);
                break;
            case R.id.tv_volume:
                VolumeActivity.launch(this);
                break;
            case R.id.tv_update:
                // Sends the installed version code as a string. The result arrives later in
                // showUpgrade.
                mPresenter.checkUpgrade(String.valueOf(VersionUtil.getVersionCode(this)));
                break;
            case R.id.tv_about:
                AboutActivity.start(this);
                break;
            case R.id.tv_exit:
                mPresenter.logout();
                break;
            case R.id.layout_car:
                SelectCarActivity.start(this, 1);
                break;
            case R.id.tv_offline:
                OfflineActivity.start(this, 0);
                break;
            case R.id.layout_report:
                // Tapping the whole row flips the switch by hand and then stores the new state.
                // This has the same effect as tapping the switch itself.
                mImgSwitch.setSelected(!mImgSwitch.isSelected());
                mPresenter.setReportAll(mImgSwitch.isSelected());
                break;
            case R.id.tv_permission:
                OpenPermissionActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing. The base view contract
        // uses this value.
        return !isFinishing();
    }

    @Override
    public void showCar(String vehicleNo) {
        mTvCar.setText(TypeUtil.nullToEmpty(vehicleNo));
    }

    @Override
    public void showUpgrade(UpgradeEntity upgrade) {
        // Any of three answers counts as already up to date and only shows a toast: a null answer,
        // one whose isUpdate is false, or one with an empty download URL. Any other answer starts
        // a download with the reported size and URL.
        if (upgrade == null || !upgrade.isUpdate() || TextUtils.isEmpty(upgrade.getUpdUrl())) {
            toast("已是最新版本");
            return;
        }
        UpgradeManager.getInstance().startDownload(this, upgrade.updSize, upgrade.getUpdUrl());
    }

    @Override
    public void onLogout() {
        // Called by the presenter after the local login has been cleared. It opens the login
        // screen and closes this one.
        Navigate.openLogin(this);
        finish();
    }
}
