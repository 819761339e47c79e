/*
 * Hosts the order-detail screen. It reads an order id, a refresh flag and an optional order object
 * from its launching intent and places a detail fragment in the order container. Attached
 * fragments are remembered so that the detail fragment is added only once.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class OrderDetailActivity extends BaseActivity {
    AMapFragment mapFragment;
    AndaOrderDetailFragment detailFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // After a recreation, restored fragments are reattached during super.onCreate, so this
        // callback sets detailFragment before onCreate checks it.
        if (fragment instanceof AMapFragment){
            mapFragment = (AMapFragment) fragment;
        } else if (fragment instanceof AndaOrderDetailFragment){
            detailFragment = (AndaOrderDetailFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        String orderId = getIntent().getStringExtra("ORDER_ID");
        boolean refresh = getIntent().getBooleanExtra("REFRESH", false);
        OrderVO orderVO = (OrderVO) getIntent().getSerializableExtra("ORDER_VO");
        // Adding is skipped when a restored fragment exists; otherwise the container would hold
        // two detail fragments.
        if (detailFragment == null){
            addFragment(R.id.order_container, AndaOrderDetailFragment.newInstance(orderId, orderVO, refresh));
        }
    }
}
