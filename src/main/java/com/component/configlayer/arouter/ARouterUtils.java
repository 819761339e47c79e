package com.component.configlayer.arouter;

import anda.travel.utils.Logger;
import anda.travel.utils.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen by its route path. The routes are listed here (path to activity class name), so
 * that navigation needs no route tables found at run time and works wherever the activity classes
 * are present.
 */
public final class ARouterUtils {

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/moduleApp/LoginActivity", "anda.travel.driver.module.login.LoginActivity");
        ROUTES.put("/promote/PromoteCenterActivity", "com.zalterix.promote.module.center.PromoteCenterActivity");
    }

    private ARouterUtils() {
    }

    /**
     * Starts the activity of the path in a new task; an unknown path is logged and ignored.
     */
    public static void navigate(String path) {
        String className = ROUTES.get(path);
        if (className == null) {
            Logger.error("no route for " + path);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(Utils.getContext(), className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("no activity for " + path);
        }
    }
}
