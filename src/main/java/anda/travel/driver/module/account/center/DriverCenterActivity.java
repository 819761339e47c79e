/*
 * Activity hosting the driver-center fragment in a container. It tracks the attached fragment so
 * that it adds a new one only when none exists yet.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DriverCenterActivity extends BaseActivity {

    DriverCenterFragment centerFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // On recreation the fragment manager reattaches the saved fragment during super.onCreate,
        // which sets this field before the check below.
        if(fragment instanceof DriverCenterFragment){
            centerFragment = (DriverCenterFragment)fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_center);

        // Skipping this check would stack a duplicate fragment after a configuration change.
        if(centerFragment==null){
            addFragment(R.id.fragment_container,DriverCenterFragment.newInstance());
        }
    }
}
