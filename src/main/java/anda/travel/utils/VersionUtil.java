package anda.travel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's installed version.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * Version code of this app, or 0 when the package manager does not know it.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
