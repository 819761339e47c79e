/*
 * Answers whether notifications and each runtime permission the app uses are granted at this
 * moment, checking through the androidx compat classes, and opens the system details page of the
 * app where the user can change them. The checks only read state; nothing here requests a
 * permission.
 */
package anda.travel.driver.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Which of the permissions the app asks for are granted now, and the way to the app's settings.
 */
public class PermissionCheck {

    public static boolean isNotificationEnabled(Context context) {
        // Notifications are read from the notification manager rather than from a permission
        // check.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isLocationEnabled(Context context) {
        // Either fine or coarse location counts as enabled.
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 通讯录
     */
    public static boolean isBookEnabled(Context context) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean isCameraEnabled(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /**
     * 存储
     */
    public static boolean isAlbumEnabled(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the system page of this app, where its permissions are switched.
     */
    public static void goSetting(Context context) {
        // The package Uri built from this app's package name selects the app's own details page;
        // callers that are not activities need the new-task flag to start it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
