/*
 * Hosts the ongoing-order screen. onCreate keeps the display on and reads the order id and the
 * serialized route detail from the intent extras. It then adds the order fragment and the
 * navigation fragment to their containers. onAttachFragment records each of the two as it
 * attaches, and back presses are handed to the navigation fragment.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivityWithoutIconics;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class TripOrderOngoingActivity extends BaseActivityWithoutIconics {

    TripOrderOngoingFragment orderFragment;
    ANavigateFragment navigateFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof TripOrderOngoingFragment) {
            orderFragment = (TripOrderOngoingFragment) fragment;
        } else if (fragment instanceof ANavigateFragment) {
            navigateFragment = (ANavigateFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        navigateFragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_order_ongoing);
        String orderId = getIntent().getStringExtra("ORDER_ID");
        AirRailRouteDetailVO orderVO = (AirRailRouteDetailVO)
                getIntent().getSerializableExtra("ORDER_VO");

        // A fragment is added only if none of its type has been recorded yet, so an attached one
        // isn't added twice. The extras go to the order fragment unchanged.
        if (orderFragment == null) {
            addFragment(R.id.order_container, TripOrderOngoingFragment
                    .newInstance(orderId, orderVO));
        }
        if (navigateFragment == null) {
            addFragment(R.id.map_container, ANavigateFragment.newInstance());
        }

        bright();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bright() call from onCreate, then drops both fragment references.
        cancelBright();
        navigateFragment = null;
        orderFragment = null;
    }
}
