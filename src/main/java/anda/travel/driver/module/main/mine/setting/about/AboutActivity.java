package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 关于：版本、介绍、版权，可打开官网和拨打客服电话
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_website)
    TextView mTvWebsite;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_copyright)
    TextView mTvCopyright;

    @Inject
    UserRepository mUserRepository;

    /**
     * Starts this screen from any Context. No extras are needed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Fills mUserRepository from the app-wide component.
        Application.getAppComponent().injectAboutActivity(this);

        try {
            // Looks up the app's own package. If a NameNotFoundException is thrown, the stack
            // trace is printed and the version text stays unchanged.
            mTvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SysConfigEntity config = SysConfigUtils.get().getSysConfig();
        if (config != null) {
            mTvIntroduce.setText(TypeUtil.nullToEmpty(config.getIntroduction()));
            mTvCopyright.setText(TypeUtil.nullToEmpty(config.getCopyright()));
            mTvPhone.setText(TypeUtil.nullToEmpty(config.getServerPhone()));
        }
    }

    @OnClick({R.id.tv_website, R.id.tv_phone, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_website:
            // The website line and the name share one branch and open the same page.
            case R.id.tv_name:
                // the config's about page (drvAbout) introduces the company and its site
                SysConfigEntity config = SysConfigUtils.get().getSysConfig();
                // Nothing opens when the config is null or its drvAbout value is empty.
                if (config != null && !TextUtils.isEmpty(config.getDrvAbout())) {
                    WebActivity.actionStart(this, config.getDrvAbout(), getString(R.string.lbl_about));
                }
                break;
            case R.id.tv_phone:
                SysConfigUtils.get().dialServerPhone(this);
                break;
            default:
                break;
        }
    }
}
