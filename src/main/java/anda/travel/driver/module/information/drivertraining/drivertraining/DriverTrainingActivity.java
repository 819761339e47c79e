/*
 * Hosts the driver training screen in a single DriverTrainingFragment placed in
 * fragment_container; the static start method launches it from any Context.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DriverTrainingActivity extends BaseActivity {


    public static void start(Context context) {
        Intent intent = new Intent(context, DriverTrainingActivity.class);
        context.startActivity(intent);
    }

    DriverTrainingFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment restored by the system is attached during super.onCreate, before the null
        // check in onCreate, so recording it here keeps onCreate from adding a second copy.
        if (fragment instanceof DriverTrainingFragment) {
            this.fragment = (DriverTrainingFragment) fragment;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_training);
        // Still null only on a fresh start, when a new instance is created and added through
        // BaseActivity.addFragment.
        if (fragment == null) {
            fragment = DriverTrainingFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
