/*
 * Shows the user agreement and the privacy policy in a WebView under two tabs and records the
 * driver's consent. onCreate adds the tabs and enables the map SDKs' privacy prompts. It then
 * starts a background thread that downloads the agreement list, stores each document's URL and
 * version in SP, and loads the user agreement if that tab is showing. Tab switches load the
 * fetched URL or, when none was fetched, a local page named in string resources. Agreeing flags
 * consent in the map SDKs, marks FIRST_INSTALL, reruns application startup, notifies AgreeManager
 * and closes the screen.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.base.BaseApplication;
import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ProtocolRuleEntity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.launch.AgreeManager;
import anda.travel.network.RequestHttpError;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;
import anda.travel.utils.SpUtils;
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

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.google.android.material.tabs.TabLayout;
import com.mpush1.api.Constants;
import com.mpush1.util.IOUtils;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 协议窗
 */

public class ProtocolActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Both URLs are written by the fetch thread and read on the UI thread; null or empty means no
     * remote copy was obtained, so the local page is used.
     */
    private String userRuleUrl;
    private String privacyRuleUrl;
    /**
     * Kept so onDestroy can interrupt it.
     */
    private Thread loadThread;
    /**
     * Absorbs the onTabSelected call that arrives while onCreate is still adding tabs, before the
     * fetch has started.
     */
    private boolean skipFirstTabLoad = true;

    /**
     * Fetches the agreement list on a background thread. Without a fetched user agreement, the
     * local copy is shown if the first tab is selected, and later tab switches use the local pages.
     */
    private void fetchProtocolRules() {
        loadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String baseUrl = ApiConfig.getAgreeRuleListUrl();
                    URL url = new URL(baseUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //必要的请求头
                    conn.setRequestProperty("zalterix_tenant", SpUtils.getStringOrDefault("RetrofitRequestTool#KEY_TENANT_ID", RetrofitRequestTool.TENANT_ID));
                    // Like the tenant header above, the client id is read from SpUtils, with the
                    // RetrofitRequestTool constant as fallback.
                    conn.setRequestProperty("client_id", SpUtils.getStringOrDefault("RetrofitRequestTool#KEY_CLIENT_ID", RetrofitRequestTool.CLIENT_ID));
                    // Connect and read each time out after 3000 ms. The resulting IOException is
                    // logged, and the finally block then decides whether to show the local page.
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    conn.setUseCaches(false);
                    conn.setDoInput(true);
                    conn.setDoOutput(false);
                    conn.connect();
                    final int statusCode = conn.getResponseCode();
                    final String responseMessage = conn.getResponseMessage();
                    // Any status but 200, including other 2xx codes, shows the server's reason
                    // phrase and stops. The outer finally still runs, so a 503 with the first tab
                    // selected shows its message and then the local agreement.
                    if (statusCode != 200) {
                        //出问题了
                        conn.disconnect();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may have finished while the request was in flight,
                                // so its UI is left alone.
                                if (isFinishing()) {
                                    return;
                                }
                                toast(responseMessage);
                            }
                        });
                        return;
                    }

                    ByteArrayOutputStream byteOut = new ByteArrayOutputStream(128);
                    InputStream in = null;
                    // Reads in 128-byte chunks into a growable buffer; a 1000-byte body takes
                    // eight reads, the last one of 104 bytes.
                    final int maxReadSize = 128;
                    final byte[] readBuffer = new byte[maxReadSize];
                    int readSize = 0;

                    // a read error keeps whatever was received so far
                    try {
                        in = conn.getInputStream();
                        while ((readSize = in.read(readBuffer)) != -1) {
                            byteOut.write(readBuffer, 0, readSize);
                        }
                    } catch (IOException e) {
                        KLog.e("网络异常");
                    } finally {
                        IOUtils.close(in);
                        conn.disconnect();
                    }

                    byte[] readBytes = byteOut.toByteArray();
                    // An empty body, for example from a read that failed at once, skips parsing;
                    // the finally block below decides the fallback.
                    if (readBytes.length > 0) {
                        String json = new String(readBytes, Constants.UTF_8);
                        KLog.B("get ruleList result=%s", json);
                        // The body is parsed as RequestHttpError, whose data field must hold a
                        // JSON array of rule entries for anything to be stored.
                        RequestHttpError error = JSON.parseObject(json, RequestHttpError.class);
                        if (error == null) {
                            return;
                        }
                        String data = error.getData();
                        final List<ProtocolRuleEntity> ruleEntity = JSON.parseArray(data, ProtocolRuleEntity.class);
                        if (ruleEntity != null) {
                            for (ProtocolRuleEntity res : ruleEntity) {
                                // Entries are matched by name and unknown names are ignored; if a
                                // name appears twice, the later entry's URL and version overwrite
                                // the earlier ones.
                                if ("drvUserAgreement".equals(res.name)) {
                                    // The displayed URL gets tenant auth appended, while SP keeps
                                    // the raw URL.
                                    userRuleUrl = UrlUtils.appendTenantAuth(res.getUrl());
                                    //记录用户协议版本号
                                    SP.getInstance(getApplicationContext()).put("USER_VERSION_NO", res.getVersionNo());
                                    SP.getInstance(getApplicationContext()).putString("USER_RULE", res.getUrl());
                                    // The user agreement is loaded as soon as it is found,
                                    // if the first tab is selected.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The tab is checked on the UI thread because the user
                                            // may have switched to the privacy tab since the fetch
                                            // began.
                                            if (isFinishing() || tabLayout.getSelectedTabPosition() != 0) {
                                                return;
                                            }
                                            webView.loadUrl(userRuleUrl);
                                        }
                                    });
                                } else if ("drvUserPrivacyPolicy".equals(res.name)) {
                                    //隐私政策
                                    privacyRuleUrl = UrlUtils.appendTenantAuth(res.getUrl());
                                    SP.getInstance(getApplicationContext()).put("PROTOCOL_VERSION_NO", res.getVersionNo());
                                    SP.getInstance(getApplicationContext()).putString("PROTOCOL_RULE", res.getUrl());
                                }
                            }
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    KLog.e("网络异常");
                } catch (IOException e) {
                    e.printStackTrace();
                    KLog.e("网络异常");
                } catch (Exception e) {
                    KLog.e("网络异常");
                } finally {
                    // Runs on every path, including the early returns after a non-200 status or a
                    // null parse result. So the first tab gets the local agreement whenever no
                    // remote URL was obtained, unless the activity is finishing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            if (TextUtils.isEmpty(userRuleUrl) && tabLayout.getSelectedTabPosition() == 0) {
                                webView.loadUrl(getString(R.string.user_protocol_local_path));
                            }
                        }
                    });
                }
            }
        });

        loadThread.start();
    }

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procotol);
        ButterKnife.bind(this);
        // The listener is attached before the tabs exist, so adding the first tab, which TabLayout
        // selects, calls onTabSelected at once; skipFirstTabLoad swallows that call.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.user_protocol)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.private_protocol)));

        // Tells the location, navigation and search SDKs that their privacy notice is shown and
        // included; consent itself is set later in onViewClicked.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyShow(this, true, true);


        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The fetch starts last, because its UI callbacks read tabLayout and call webView, which
        // must already be bound and set up.
        fetchProtocolRules();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadThread != null) {
            // The thread is interrupted and dropped; UI work it posts afterward checks isFinishing
            // before touching views.
            loadThread.interrupt();
            loadThread = null;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the user agreement; any other position is the privacy policy.
        if (tab.getPosition() == 0) {
            if (TextUtils.isEmpty(userRuleUrl)) {
                // Only the first selection with an empty URL is skipped; after that, selecting
                // this tab without a fetched URL loads the local page.
                if (skipFirstTabLoad) {
                    skipFirstTabLoad = false;
                    return;
                }
                webView.loadUrl(getString(R.string.user_protocol_local_path));
            } else {
                webView.loadUrl(userRuleUrl);
            }
        } else {
            // The fetch thread never loads this tab itself, so a privacy URL that arrives later
            // takes effect on the next selection.
            if (TextUtils.isEmpty(privacyRuleUrl)) {
                webView.loadUrl(getString(R.string.private_protocol_local_path));
            } else {
                webView.loadUrl(privacyRuleUrl);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Consent is recorded with all three SDKs and in SP before the application's onCreate
            // runs a second time; the UserEvent with code 5 is posted after finish().
            case R.id.tv_agree:
                AMapLocationClient.updatePrivacyAgree(this, true);
                NaviSetting.updatePrivacyAgree(this, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                SP.getInstance(getApplicationContext()).putBoolean("FIRST_INSTALL", true);
                BaseApplication.baseApplication.onCreate();
                AgreeManager.notifyAgree();
                finish();
                EventBus.getDefault().post(new UserEvent(5));
                break;
            case R.id.tv_disagree:
                // Declining records refusal with the SDKs, saves nothing to SP, keeps the screen
                // open and shows a toast naming the app.
                AMapLocationClient.updatePrivacyAgree(this, false);
                NaviSetting.updatePrivacyAgree(this, false);
                ServiceSettings.updatePrivacyAgree(this, false);
                toast("请同意条款后使用" + getString(R.string.app_name_display) + "服务");
                break;
        }
    }
}
