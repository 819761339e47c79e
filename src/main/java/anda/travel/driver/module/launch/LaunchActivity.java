/*
 * Runs the launch screen: it decides whether the agreement screen comes first, waits for the
 * socket service, shows an optional ad with a countdown, then hands off to the main or login
 * screen. On a fresh install onCreate opens ProtocolActivity and leaves dependency injection to
 * onAgree, which is reached through AgreeManager; otherwise injection happens at once. Each
 * onResume with FIRST_INSTALL set requests the system config and starts SocketService, whose ready
 * callback starts a one-second timer and then the ad request. Every path ends in jumpToNext, which
 * cancels pending Rx work and finishes this activity.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.utils.BarUtils;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 启动界面
 *
 */
public class LaunchActivity extends BaseActivity implements AgreeListener {

    @BindView(R.id.tv_jump)
    TextView mBtJump;
    @BindView(R.id.iv_ad)
    ImageView mLaunchBg;

    @Inject
    SP sp;
    @Inject
    UserRepository userRepository;

    private SafeAdEntity adEntity;

    private PermissionUtil.PermissionTool permissionTool;

    /**
     * Holds the timer, ad and countdown subscriptions; clear() unsubscribes them all but, unlike
     * unsubscribe(), leaves the container usable for later additions.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    @Override
    public int getBarColor() {
        return R.color.transparent;
    }

    /**
     * Pending config request, kept apart from subscriptions so it can be cancelled on its own;
     * null when none is pending.
     */
    Subscription configSubscription;

    @Override
    protected boolean checkServiceOnCreate() {
        return false;
    }

    private void loadAd() {
        subscriptions.add(userRepository.reqAd().compose(RxUtil.ioToMainTransformer())
                .subscribe(entity -> {
                    onAdLoaded(entity);
                }, throwable -> {
                    onAdError(throwable);
                }));
    }

    private void onAdLoaded(SafeAdEntity ad) {
        adEntity = ad;
        // Any status other than 1, or no ad at all, moves on at once; for example status 0 leaves
        // the launch screen as soon as the response arrives.
        if (adEntity == null || adEntity.getWarnStatus() != 1) {
            jumpToNext();
        } else {
            Glide.with(this).load(adEntity.getWarnPic()).into(mLaunchBg);
            startCountdown();
        }
    }

    /**
     * A failed ad request still moves on, so launch does not stall on the network.
     */
    private void onAdError(Throwable throwable) {
        jumpToNext();
    }

    /**
     * The config result is not used here; both outcomes just release the request.
     */
    private void onConfigLoaded(SysConfigEntity sysConfigEntity) {
        cancelConfigRequest();
    }

    private void onConfigError(Throwable throwable) {
        cancelConfigRequest();
    }

    private void onReadyDelayPassed(Long aLong) {
        loadAd();
    }

    private void onReadyDelayError(Throwable throwable) {
        // Even if the delay fails, the ad is still requested so the flow continues.
        loadAd();
        throwable.printStackTrace();
    }

    private void onReady() {
        Logger.debug("onReady 触发！");
        subscriptions.add(Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(aLong -> {
                    onReadyDelayPassed(aLong);
                }, throwable -> {
                    onReadyDelayError(throwable);
                }));
    }

    private void onCountdownTick(Long aLong) {
        // aLong runs 0 to 5, so the label reads 5, 4, ... 0; at aLong 5 the difference is 0 and
        // the screen moves on.
        mBtJump.setText(String.format("跳过 %d", 5 - aLong));
        mBtJump.setVisibility(View.VISIBLE);
        if (5 - aLong == 0) {
            jumpToNext();
        }
    }

    private void onCountdownError(Throwable throwable) {
        jumpToNext();
        throwable.printStackTrace();
    }

    private void fetchSysConfig() {
        // Drops any earlier config request so repeated onResume calls don't stack requests.
        cancelConfigRequest();
        configSubscription = userRepository.sysConfig().compose(RxUtil.ioToMainTransformer())
                .subscribe(sysConfigEntity -> {
                    onConfigLoaded(sysConfigEntity);
                }, throwable -> {
                    onConfigError(throwable);
                });
        SocketService.startWithListener(this, () -> onReady());
    }

    private void jumpToNext() {
        // Cancels the timer and countdown first so a late tick or response can't trigger a second
        // navigation.
        subscriptions.clear();
        Class nextClz;
        sp.getBoolean("IS_NOT_FIRST");
        boolean isLogin = userRepository.isLogin();
        if (isLogin) {
            nextClz = MainActivity.class;
        } else {
            nextClz = LoginActivity.class;
        }
        startActivity(new Intent(this, nextClz));
        // Finishing removes the launch screen, so back from the next screen doesn't return here.
        finish();
    }

    private void startCountdown() {
        // interval emits first after one second, so ticks 0 to 5 arrive at 1 to 6 seconds and the
        // jump comes about six seconds after the ad appears.
        subscriptions.add(Observable.interval(1L, TimeUnit.SECONDS).take(6)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(aLong -> {
                    onCountdownTick(aLong);
                }, throwable -> {
                    onCountdownError(throwable);
                }));
    }


    private void cancelConfigRequest() {
        // Returns early when nothing is pending, so callers may invoke this in any order or more
        // than once.
        if (configSubscription == null) return;
        configSubscription.unsubscribe();
        configSubscription = null;
    }


    @Override
    public void onAgree() {
        // Covers the fresh-install path, where onCreate skipped injection; sp and userRepository
        // are null until then.
        Application.getAppComponent().injectLaunchActivity(this);
        SocketService.getInstance().init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionTool != null) {
            permissionTool.onActivityResult(this, requestCode, resultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        // With FIRST_INSTALL unset the agreement screen opens and injection waits for onAgree;
        // with it set the fields are injected immediately.
        boolean has = SP.getInstance(getApplicationContext()).getBoolean("FIRST_INSTALL");
        if (!has) {
            ProtocolActivity.start(this);
        } else {
            Application.getAppComponent().injectLaunchActivity(this);
        }
        AgreeManager.setListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops timer, ad, countdown and config callbacks so none reach a destroyed activity.
        subscriptions.clear();
        cancelConfigRequest();
        SocketService.clearReadyListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTool != null) {
            permissionTool.onRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean has = SP.getInstance(getApplicationContext()).getBoolean("FIRST_INSTALL");
        // Without the flag the injected fields may still be null, so nothing is fetched until a
        // later onResume finds it set.
        if (!has) {
            return;
        }
        fetchSysConfig();
    }

    @OnClick({R.id.iv_ad, R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the ad does nothing without a link; otherwise the next screen (MainActivity
            // or LoginActivity) opens first so it sits under the web page.
            case R.id.iv_ad:
                if (adEntity != null && adEntity.getWarnLink() != null) {
                    jumpToNext();
                    WebActivity.actionStart(this, adEntity.getWarnLink(), adEntity.getWarnName(), false);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.tv_jump:
                jumpToNext();
                break;
        }
    }
}
