// Stand-in for iFlytek's SpeechUtility: the process-wide speech service set up with the app's id.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {

    private static SpeechUtility sUtility;

    private final String appId;

    private SpeechUtility(String appId) {
        this.appId = appId;
    }

    /**
     * Sets up the service from "key=value" pairs separated by commas, e.g. "appid=123".
     *
     * @return the service, or null when the params name no appid
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (String pair : params.split(",")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    values.put(pair.substring(0, split).trim(), pair.substring(split + 1).trim());
                }
            }
        }
        String appId = values.get("appid");
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        sUtility = new SpeechUtility(appId);
        return sUtility;
    }

    static synchronized SpeechUtility getUtility() {
        return sUtility;
    }
}
