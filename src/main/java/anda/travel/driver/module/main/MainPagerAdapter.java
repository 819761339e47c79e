/*
 * Supplies the main pages and their titles to a ViewPager. Titles come from the main_titles string
 * array, whose length also sets the page count, so position i pairs titles[i] with the fragment
 * chosen in getItem.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.R;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.order.list.OrderListFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public MainPagerAdapter(FragmentManager fm, Context context) {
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
        // Position 0 is the mine page, 1 is home and 2 is the order list. FragmentPagerAdapter
        // calls this only when it holds no fragment for that position.
        switch (position) {
            case 0:
                return MineFragment.newInstance();
            case 1:
                return HomeFragment.newInstance();
            case 2:
                return OrderListFragment.newInstance();
            default:
                new Error("错误");
        }
        return null;
    }
}
