package anda.travel.driver.util;

import anda.travel.driver.module.vo.OrderVO;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import anda.travel.utils.ToastUtils;

/**
 * Calls the passenger of an order from a screen.
 */
public class OrderCallHelper {

    private final Activity activity;

    public OrderCallHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the dialer with the passenger's phone; says so when the order has none.
     */
    public void call(OrderVO order) {
        String phone = order == null ? null : order.getPassengerPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("未获取到乘客电话");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
