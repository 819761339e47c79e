/*
 * Shows the screen a driver reaches before login: a ViewPager of pages from LoginTransAdapter,
 * with a TabLayout bound to it. start launches it from any Context.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

/**
 * 登录中转页面
 */

public class LoginTransitionActivity extends BaseActivity {


    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    @BindView(R.id.tab_main)
    TabLayout mTabMain;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginTransitionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_transition);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The adapter is set before setupWithViewPager so the tabs take its page titles. An
        // offscreen limit of 2 keeps all three pages alive from any page, and the pager opens on
        // position 1, the TransHomeFragment page.
        mVpMain.setAdapter(new LoginTransAdapter(getSupportFragmentManager(),this));
        mTabMain.setupWithViewPager(mVpMain);
        mVpMain.setOffscreenPageLimit(2);
        mVpMain.setCurrentItem(1);
    }
}
