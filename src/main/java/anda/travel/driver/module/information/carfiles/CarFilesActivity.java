/*
 * Hosts the vehicle files fragment and passes it successful photo results for request codes 1 and
 * 2, using the same code; any other result is ignored.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * <ul>
 * <li> 车辆资料Activity </li>
 * </ul>
 */

public class CarFilesActivity extends BaseActivity {
    /**
     * Set in onCreate or by onAttachFragment when the system restores the fragment, so it can be
     * null until one of them runs.
     */
    CarFilesFragment fragment;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CarFilesActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results never reach the fragment.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1:
                fragment.handlePhotoResult(1, data);
                break;
            case 2:
                fragment.handlePhotoResult(2, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CarFilesFragment)
            this.fragment = (CarFilesFragment) fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_files);
        // When a restored fragment has already been attached, adding is skipped so the container
        // does not get a second copy.
        if (fragment == null) {
            fragment = CarFilesFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
