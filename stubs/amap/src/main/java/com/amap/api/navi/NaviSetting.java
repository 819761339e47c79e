// Stand-in for the AMap SDK class com.amap.api.navi.NaviSetting.
package com.amap.api.navi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the navigation SDK's privacy consent in the app's preferences; AMapNavi refuses to start
 * without it.
 */
public class NaviSetting {

    private static final String PRIVACY_PREFS = "amap_navi_privacy";

    private NaviSetting() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        prefs(context).edit().putBoolean("show", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean("agree", isAgree).apply();
    }

    static boolean isPrivacyAgreed(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean("show", false) && prefs.getBoolean("agree", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE);
    }
}
