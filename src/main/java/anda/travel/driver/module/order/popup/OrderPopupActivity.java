package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Holds the new-order popup over the screen the driver is on.
 */
public class OrderPopupActivity extends BaseActivity {

    OrderPopupFragment popupFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof OrderPopupFragment) {
            popupFragment = (OrderPopupFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_order_detail);
        if (popupFragment == null) {
            addFragment(R.id.order_container, OrderPopupFragment.newInstance(
                    getIntent().getStringExtra("ORDER_ID"),
                    (OrderVO) getIntent().getSerializableExtra("ORDER_VO")));
        }
    }

    /**
     * The popup is left through its own buttons, which also free the driver for other orders.
     */
    @Override
    public void onBackPressed() {
    }
}
