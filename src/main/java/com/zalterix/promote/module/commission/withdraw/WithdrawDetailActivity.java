/*
 * Shows the withdrawal history as three swipeable tabs. initView colours the status bar, links the
 * TabLayout to the ViewPager, and gives the pager an adapter that builds one
 * WithdrawDetailFragment per tab, passing it the tab index. This screen itself loads no data and
 * handles no clicks.
 */
package com.zalterix.promote.module.commission.withdraw;

import anda.travel.base.BaseActivity;
import anda.travel.utils.BarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.promote.R;
import com.google.android.material.tabs.TabLayout;

public class WithdrawDetailActivity extends BaseActivity {

    /**
     * The titles read "all", "approved" and "rejected". Their order fixes the index each fragment
     * receives, so index 1 is the approved tab.
     */
    private String[] tabTitles = new String[]{"全部", "审核通过", "审核不通过"};

    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static void launchWithdrawDetail(Context context) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int[] getBindIds() {
        // Returns no ids, in line with the empty onViewClicked.
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View contentView) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.primary_color));
        viewPager = findView(R.id.vp_withdraw);
        tabLayout = findView(R.id.tl_withdraw);

        // Calling setupWithViewPager before setAdapter still fills the tabs, because TabLayout
        // watches the pager for adapter changes by default.
        tabLayout.setupWithViewPager(viewPager);
        WithdrawDetailStatePagerAdapter pagerAdapter = new WithdrawDetailStatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onViewClicked(int id, View view) {

    }

    /**
     * Inner rather than static, so it can read the activity's tabTitles.
     */
    public class WithdrawDetailStatePagerAdapter extends FragmentStatePagerAdapter {

        public WithdrawDetailStatePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Tied to the title array, so adding a title adds a page.
            return tabTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position is the tab index, from 0 to 2. FragmentStatePagerAdapter may destroy
            // off-screen pages and call this again to rebuild them.
            return WithdrawDetailFragment.newInstance(position);
        }

    }
}
