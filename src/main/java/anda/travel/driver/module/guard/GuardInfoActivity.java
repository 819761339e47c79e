/*
 * Shows the activity_guard_info layout on creation, with no view binding or injection.
 */
package anda.travel.driver.module.guard;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

public class GuardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guard_info);

    }
}
