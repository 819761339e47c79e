/*
 * Hosts a DriverInfoFragment in R.id.fragment_container and adds one only when none is attached
 * yet.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 司机信息
 */
public class DriverInfoActivity extends BaseActivity {

  /**
   * Set from onAttachFragment; fragments restored on recreation attach during super.onCreate, so a
   * non-null value by the check in onCreate means one already exists.
   */
  DriverInfoFragment fragment;

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof DriverInfoFragment) {
      this.fragment = (DriverInfoFragment) fragment;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_driver_info);

    // Skipping the add when a fragment is already attached avoids stacking a second copy after
    // recreation.
    if (fragment == null) {
      addFragment(R.id.fragment_container, DriverInfoFragment.newInstance());
    }
  }
}
