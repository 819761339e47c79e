/*
 * Hosts the order settings fragment in fragment_container and supplies the tab bar color.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 订单设置页面
 */
public class OrderSettingActivity extends BaseActivity {

    OrderSettingFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments restored by super.onCreate attach before the null check below, so this field
        // is set on recreation. Only a first launch adds a new fragment.
        if (fragment instanceof OrderSettingFragment) {
            this.fragment = (OrderSettingFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_setting);
        if (fragment == null) {
            addFragment(R.id.fragment_container, OrderSettingFragment.newInstance());
        }
    }

    @Override
    public int getBarColor() {
        return R.color.tab_bar_color;
    }
}
