/*
 * Shows the driver agreement and the privacy policy in one WebView under two tabs, and records the
 * driver's consent. onCreate injects ProtocolPresenter, builds the tabs and asks the presenter for
 * the protocol list. The presenter answers through showProtocols, with the list or with null on
 * error. showProtocols and onTabSelected share the two URL fields and firstTabPending to choose
 * between a fetched URL and a bundled local page. The agree button grants AMap SDK privacy
 * consent, sets FIRST_INSTALL and re-runs application start-up.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.base.BaseApplication;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ProtocolRuleEntity;
import anda.travel.driver.event.UserEvent;
import anda.travel.utils.SP;
import anda.travel.utils.UrlUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProtocolNewActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ProtocolContract.View {

    @Inject
    ProtocolPresenter mPresenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.web_view)
    WebView webView;
    private String userProtocolUrl;
    private String privacyProtocolUrl;
    /**
     * Absorbs the onTabSelected call that fires while the first tab is added, before any URL can
     * have arrived.
     */
    private boolean firstTabPending = true;

    public static void start(Context context) {
        final Intent intent = new Intent(context, ProtocolNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showProtocols(List<ProtocolRuleEntity> protocolRuleEntity) {

        if (protocolRuleEntity != null) {

            // Entries are matched by name and others are ignored. If two entries share a name, the
            // later one overwrites the earlier.
            for (ProtocolRuleEntity ruleEntity : protocolRuleEntity) {

                if ("drvUserAgreement".equals(ruleEntity.name)) {
                    // The WebView gets the tenant-auth form, but USER_RULE stores the URL exactly
                    // as received.
                    userProtocolUrl = UrlUtils.appendTenantAuth(ruleEntity.getUrl());
                    // The user agreement loads as soon as it arrives only while tab 0 is selected.
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        webView.loadUrl(userProtocolUrl);
                    }
                    SP.getInstance(getApplicationContext()).putInt("USER_VERSION_NO", ruleEntity.getVersionNo());
                    SP.getInstance(getApplicationContext()).putString("USER_RULE", ruleEntity.getUrl());

                } else if ("drvUserPrivacyPolicy".equals(ruleEntity.name)) {
                    // Only stored here. It loads when tab 1 is selected, even if that tab is
                    // showing now.
                    privacyProtocolUrl = UrlUtils.appendTenantAuth(ruleEntity.getUrl());
                    SP.getInstance(getApplicationContext()).putInt("PROTOCOL_VERSION_NO", ruleEntity.getVersionNo());
                    SP.getInstance(getApplicationContext()).putString("PROTOCOL_RULE", ruleEntity.getUrl());
                }
            }
        }
        // Without a fetched user agreement, the first tab shows the local copy.
        if (TextUtils.isEmpty(userProtocolUrl) && tabLayout.getSelectedTabPosition() == 0) {
            webView.loadUrl(getString(R.string.user_protocol_local_path));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procotol);
        ButterKnife.bind(this);
        DaggerProtocolComponent.builder()
                .appComponent(Application.getAppComponent())
                .protocolModule(new ProtocolModule(this))
                .build()
                .inject(this);
        // The listener is registered before the tabs are added. Adding the first tab to the empty
        // TabLayout selects it and already reaches onTabSelected, where firstTabPending absorbs
        // that call.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.user_protocol)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.private_protocol)));

        // Tells the AMap location, navigation and search SDKs that the privacy terms are included
        // and shown. Consent itself is set only by the two buttons.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyShow(this, true, true);

        //获取协议
        mPresenter.getProtocol();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Example: at start-up tab 0 is selected with no URL, so the flag is cleared and nothing
        // loads, leaving showProtocols to fill the page. If the user later goes to tab 1 and back
        // while the URL is still empty, the local copy loads.
        if (tab.getPosition() == 0) {
            if (TextUtils.isEmpty(userProtocolUrl)) {
                // 首次选中时协议地址尚未返回，跳过本地页面
                if (firstTabPending) {
                    firstTabPending = false;
                } else {
                    webView.loadUrl(getString(R.string.user_protocol_local_path));
                }
            } else {
                webView.loadUrl(userProtocolUrl);
            }
        } else {
            if (TextUtils.isEmpty(privacyProtocolUrl)) {
                webView.loadUrl(getString(R.string.private_protocol_local_path));
            } else {
                webView.loadUrl(privacyProtocolUrl);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Consent is withdrawn and the activity stays open, so the driver can still agree.
            case R.id.tv_disagree:
                // 如果不同意隐私政策，则sdk不初始化，直接弹出提示
                AMapLocationClient.updatePrivacyAgree(this, false);
                NaviSetting.updatePrivacyAgree(this, false);
                ServiceSettings.updatePrivacyAgree(this, false);
                toast("请同意条款后使用" + getString(R.string.app_name_display) + "服务");
                break;
            case R.id.tv_agree:
                // 如果同意隐私政策，则sdk初始化
                AMapLocationClient.updatePrivacyAgree(this, true);
                NaviSetting.updatePrivacyAgree(this, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                //true代表用户安装且同意了隐私政策之后
                SP.getInstance(getApplicationContext()).putBoolean("FIRST_INSTALL", true);
                // Re-runs the application's start-up now that consent is recorded. Then the
                // activity closes and UserEvent(5) is posted for subscribers.
                BaseApplication.baseApplication.onCreate();
                finish();
                EventBus.getDefault().post(new UserEvent(5));
                break;
        }

    }

}
