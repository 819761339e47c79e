/*
 * Hosts the login fragment, exits only on a second back press within one second, and closes itself
 * when a UIEvent of type 3 arrives over EventBus. The fragment is created only when none was
 * restored, with onAttachFragment picking up an existing one.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.SensorManagerHelper;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登入界面
 *
 */
public class LoginActivity extends BaseActivity implements SensorManagerHelper.OnShakeListener {
    private long lastBackPressTime;

    LoginFragment loginFragment;
    private SensorManagerHelper sensorHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int getBarColor() {
        return android.R.color.transparent;
    }

    private void startShakeListen() {
        if (sensorHelper == null) {
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(this);
        }
        sensorHelper.startListen();
    }

    private void stopShakeListen() {
        if (sensorHelper != null) {
            sensorHelper.stop();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LoginFragment) {
            // This runs during super.onCreate when a fragment is restored after recreation, so the
            // null check in onCreate then skips adding a second copy.
            loginFragment = (LoginFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always toasts; presses at 10000 and
        // 10600 ms differ by 600 and exit, while a second press at 11500 ms only toasts again.
        if (Math.abs(System.currentTimeMillis() - lastBackPressTime) > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.getInstance().showById(R.string.back_press_notice);
        } else {
            // The socket service is stopped before the activity closes.
            SocketService.getInstance().stopSelf();
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isNotLoginActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, loginFragment);
        }
        // Registered for the activity's whole life and unregistered in onDestroy, matching the
        // onUIEvent subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onShake() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        switch (event.type) {
            // Only type 3 is handled, on the main thread; other types are ignored.
            case 3: {
                finish();
                break;
            }
        }
    }
}
