package anda.travel.driver.module.main;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.socket.SocketEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面: three tabs (mine, home, orders) over one ViewPager.
 */
public class MainActivity extends BaseActivity {

    private static final String EXTRA_TIP = "tip";

    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    @BindView(R.id.tab_main)
    TabLayout mTabMain;

    @Inject
    UserRepository mUserRepository;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * newTask is needed when the caller is not an activity (a service).
     */
    public static void start(Context context, boolean newTask) {
        Intent starter = new Intent(context, MainActivity.class);
        if (newTask) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * Opens the main screen and shows tip there.
     */
    public static void actionStart(Context context, String tip) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_TIP, tip);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Application.getAppComponent().injectMainActivity(this);
        // The logged-in driver's long connection starts with the main screen.
        EventBus.getDefault().post(new SocketEvent(1));

        mVpMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this));
        // The tabs take their titles from the adapter, so the adapter is set first.
        mTabMain.setupWithViewPager(mVpMain);
        // Keeps all three pages alive whichever tab is selected.
        mVpMain.setOffscreenPageLimit(2);
        // Opens on the home page, index 1 of MainPagerAdapter.
        mVpMain.setCurrentItem(1);
        showTip(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTip(intent);
    }

    private void showTip(Intent intent) {
        String tip = intent == null ? null : intent.getStringExtra(EXTRA_TIP);
        if (!TextUtils.isEmpty(tip)) {
            toast(tip);
        }
    }
}
