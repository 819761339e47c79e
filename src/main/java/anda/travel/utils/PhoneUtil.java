package anda.travel.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone calls.
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Opens the dialer with the number filled in; the user places the call. An empty number or a
     * device without a dialer shows a toast instead.
     */
    public static void dial(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
