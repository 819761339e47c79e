/*
 * Hosts the trip-begin screen as two fragments: an order panel and an AMapFragment map, each in
 * its own container. onAttachFragment records each attached fragment of either type, and onCreate
 * adds only the ones not already recorded.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TripOrderBeginActivity extends BaseActivity {

  AMapFragment mapFragment;
  TripOrderBeginFragment orderFragment;

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // Fragments restored after recreation attach during super.onCreate, so these fields already
    // hold them by the checks in onCreate and no duplicate is added.
    if (fragment instanceof AMapFragment) {
      mapFragment = (AMapFragment) fragment;
    } else if (fragment instanceof TripOrderBeginFragment) {
      orderFragment = (TripOrderBeginFragment) fragment;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_begin);
    if (orderFragment == null) {
      // The ORDER_ID and ORDER_VO extras pass straight into the fragment's arguments; absent
      // extras become nulls.
      String orderId = getIntent().getStringExtra("ORDER_ID");
      AirRailRouteDetailVO vo = (AirRailRouteDetailVO) getIntent().getSerializableExtra(
          "ORDER_VO");
      addFragment(R.id.order_container, TripOrderBeginFragment.newInstance(orderId, vo));
    }
    if(mapFragment == null) {
      addFragment(R.id.map_container, AMapFragment.newInstance());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
