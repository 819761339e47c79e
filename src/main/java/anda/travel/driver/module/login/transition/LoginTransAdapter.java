/*
 * Supplies the pages of the login transition pager. The page count and tab titles come from the
 * main_titles string array, and each position is mapped to a new fragment. Position 0 yields
 * TransMineFragment, 1 yields TransHomeFragment and 2 yields TransOrderFragment, so the array's
 * entries are read as titles in that order.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 登录中转页面的Adapter
 */

public class LoginTransAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public LoginTransAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.main_titles);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = TransMineFragment.newInstance();//我的
                break;
            case 1:
                fragment = TransHomeFragment.newInstance();//首页
                break;
            case 2:
                fragment = TransOrderFragment.newInstance();
                break;
            default:
                new Error("错误");
        }
        return fragment;
    }
}
