// Stand-in for the AMap SDK class com.amap.api.services.core.ServiceSettings.
package com.amap.api.services.core;

import android.content.Context;

/**
 * Keeps the search SDK's privacy consent in the app's preferences ("amap_services_privacy");
 * the searches refuse to start without it.
 */
public class ServiceSettings {

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getSharedPreferences("amap_services_privacy", Context.MODE_PRIVATE).edit()
                .putBoolean("show", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences("amap_services_privacy", Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree).apply();
    }
}
