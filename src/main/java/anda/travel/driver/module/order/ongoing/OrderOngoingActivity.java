/*
 * Hosts two fragments for an order under way. OrderOngoingFragment goes in order_container, built
 * from the ORDER_ID, ORDER_VO and NEED_REPORT extras, and ANavigateFragment goes in map_container.
 * The window flag keeps the screen on while this activity shows.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivityWithoutIconics;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * 行程中: the order screen over the navigation map.
 */
public class OrderOngoingActivity extends BaseActivityWithoutIconics {

    OrderOngoingFragment orderFragment;
    ANavigateFragment navigateFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments restored after recreation are attached during super.onCreate, so these fields
        // are already set and onCreate does not add second copies.
        if (fragment instanceof OrderOngoingFragment) {
            orderFragment = (OrderOngoingFragment) fragment;
        } else if (fragment instanceof ANavigateFragment) {
            navigateFragment = (ANavigateFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled only by the navigation fragment; the activity's own back handling is not
        // called.
        navigateFragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_order_ongoing);
        String orderId = getIntent().getStringExtra("ORDER_ID");
        OrderVO orderVO = (OrderVO) getIntent().getSerializableExtra("ORDER_VO");
        // Defaults to false when the extra is absent.
        boolean needReport = getIntent().getBooleanExtra("NEED_REPORT", false);
        if (orderFragment == null) {
            addFragment(R.id.order_container, OrderOngoingFragment.newInstance(orderId, orderVO, needReport));
        }
        if (navigateFragment == null) {
            addFragment(R.id.map_container, ANavigateFragment.newInstance());
        }
        // Paired with cancelBright in onDestroy.
        bright();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelBright();
    }
}
