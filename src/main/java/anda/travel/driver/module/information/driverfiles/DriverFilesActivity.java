/*
 * Hosts the driver-files screen: it shows a DriverFilesFragment and passes successful photo
 * results from other screens back to it. The fragment reference is filled either in onCreate or in
 * onAttachFragment, and onActivityResult relies on that reference being set.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * desc：司机档案页面
 */

public class DriverFilesActivity extends BaseActivity {

    DriverFilesFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, DriverFilesActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the fragment sees them.
        if(resultCode!=RESULT_OK){
            return;
        }
        // forward the request code to the fragment as the result type
        switch (requestCode) {
            // Only request codes 1 and 2 are forwarded, and the code doubles as the photo type.
            // For example, an OK result for code 2 calls handlePhotoResult(2, data), while any
            // other code is ignored.
            case 1:
                fragment.handlePhotoResult(1,data);
                break;
            case 2:
                fragment.handlePhotoResult(2,data);
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DriverFilesFragment) {
            // Keeps the reference that onActivityResult uses, including for a fragment restored by
            // the system.
            this.fragment = (DriverFilesFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_files);

        // A fragment restored after recreation attaches during super.onCreate, which sets the
        // field above, so no second copy is added.
        if (fragment == null) {
            fragment = DriverFilesFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
