/*
 * Hosts the order-begin screen by inflating activity_order_begin and placing an order fragment and
 * a map fragment into their containers. onAttachFragment records each fragment as it attaches, so
 * onCreate adds only the ones that are not already there. The order fragment gets the order id and
 * OrderVO from the launching intent's extras.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class OrderBeginActivity extends BaseActivity {

  AMapFragment aMapFragment;

  OrderBeginFragment orderBeginFragment;

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof AMapFragment) {
      aMapFragment = (AMapFragment) fragment;
    } else if (fragment instanceof OrderBeginFragment) {
      orderBeginFragment = (OrderBeginFragment) fragment;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_order_begin);

    // Fragments restored after recreation attach during super.onCreate and fill these fields, so
    // this check stops a second copy being added on top of the restored one.
    if (orderBeginFragment == null) {
      addFragment(R.id.order_container, OrderBeginFragment.newInstance(
          getIntent().getStringExtra("ORDER_ID"),
          (OrderVO) getIntent().getSerializableExtra("ORDER_VO")));
    }

    if (aMapFragment == null) {
      addFragment(R.id.map_container, AMapFragment.newInstance());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

}
