/*
 * Maps the lowercased Build.MANUFACTURER to one of four system names through one shared instance.
 */
package anda.travel.utils;

import android.os.Build;

import java.util.Locale;

/**
 * The phone maker's system, found from the manufacturer the device reports.
 */
public final class BrandUtils {

    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_OTHER = "sys_other";

    private static final BrandUtils INSTANCE = new BrandUtils();

    private BrandUtils() {
    }

    public static BrandUtils getInstance() {
        return INSTANCE;
    }

    public String getSystemName() {
        // A null manufacturer becomes empty text, and Locale.ROOT keeps the lowercasing the same
        // in every device locale. "HUAWEI" and "Honor" both give SYS_EMUI, and an unknown maker
        // gives SYS_OTHER.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (manufacturer) {
            case "xiaomi":
                return SYS_MIUI;
            case "huawei":
            case "honor":
                return SYS_EMUI;
            case "meizu":
                return SYS_FLYME;
            default:
                return SYS_OTHER;
        }
    }
}
