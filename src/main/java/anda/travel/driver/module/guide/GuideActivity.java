/*
 * Hosts the guide pager. When goNext is called, it records that the guide has been seen and leaves
 * for the main screen if the user is logged in, or for the login screen otherwise.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.utils.SP;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity {
    @Inject
    SP mSP;
    @Inject
    UserRepository mUserRepository;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    int[] indexes;

    public void goNext(){
        // The IS_NOT_FIRST flag is stored as true before navigating. finish() then removes this
        // activity from the back stack, so Back does not return to the guide.
        mSP.put("IS_NOT_FIRST",true);
        boolean isLogin=mUserRepository.isLogin();

        Class targetClass=isLogin?MainActivity.class:LoginActivity.class;

        Intent intent=new Intent(this, targetClass);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Injection runs after ButterKnife.bind. mSP and mUserRepository are null until this line,
        // so goNext must not run before onCreate has finished.
        Application.getAppComponent().injectGuideActivity(this);

    }

    @Override
    public int getBarColor() {
        return R.color.white;
    }


}
