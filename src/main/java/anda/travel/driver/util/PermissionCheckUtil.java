package anda.travel.driver.util;

import anda.travel.driver.R;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The location permission the duty and the position upload need.
 */
public class PermissionCheckUtil {

    /**
     * Whether the driver has refused the location permission, so that starting the location client
     * again cannot help.
     */
    public static boolean isLocationPermissonIgnored(Context context) {
        return !PermissionCheck.isLocationEnabled(context);
    }

    /**
     * Tells the driver that going on duty needs the location permission and offers the settings.
     */
    public static void showLocationPermissionRequest(final Context context) {
        if (context == null) return;
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.permission_location_title))
                .setContentText(context.getString(R.string.permission_location_content))
                .setCancelText(context.getString(R.string.permission_cancel))
                .setConfirmText(context.getString(R.string.permission_go_setting))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    skipToSetting(context);
                })
                .show();
    }

    public static void skipToSetting(Context context) {
        if (context == null) return;
        PermissionCheck.goSetting(context);
    }
}
