/*
 * Hosts the dispatch screen, which pairs an order panel with a navigation map. start puts a
 * DispatchVO under the "PARAMS" key, and onCreate reads it back to build the DispatchFragment and
 * adds an ANavigateFragment beside it. The screen stays on and bright is called until onDestroy
 * calls cancelBright.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivityWithoutIconics;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class DispatchActivity extends BaseActivityWithoutIconics {

    DispatchFragment dispatchFragment;
    ANavigateFragment navigateFragment;

    public static void start(Context context, DispatchVO data) {
        Intent intent = new Intent(context, DispatchActivity.class);
        intent.putExtra("PARAMS", data);
        context.startActivity(intent);
    }

    /**
     * Records fragments as they attach, including ones the system restores after the activity is
     * recreated, so onCreate can tell which ones already exist.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DispatchFragment) {
            dispatchFragment = (DispatchFragment) fragment;
        } else if (fragment instanceof ANavigateFragment) {
            navigateFragment = (ANavigateFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dispatch);
        // super.onCreate reattaches restored fragments first, so these null checks stop a second
        // copy from being added to the same container.
        if (dispatchFragment == null) {
            addFragment(R.id.order_container,
                    DispatchFragment.newInstance((DispatchVO) getIntent().getSerializableExtra("PARAMS")));
        }
        if (navigateFragment == null) {
            addFragment(R.id.map_container, ANavigateFragment.newInstance(true));
        }
        bright();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelBright();
    }

}
