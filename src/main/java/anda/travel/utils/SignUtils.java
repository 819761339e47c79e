/*
 * Builds a request signature from a parameter map, and copies parameters into a SortMap.
 */
package anda.travel.utils;

import anda.travel.network.Interceptor.SortMap;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.security.EncryptionUtil;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class SignUtils {

    public static String generateSign(Map<String, String> params) {

        StringBuilder stringBuilder = new StringBuilder();
        // Pairs are appended in the map's own iteration order, so the same entries in a different
        // order give a different signature.
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            final String key = it.next();
            final String value = params.get(key);
            // Null or empty values are left out: {a=1, b=, c=2} becomes "a=1&c=2&" before the
            // secret is appended.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(value);
            stringBuilder.append("&");
        }
        stringBuilder.append("appsecrete=" + RetrofitRequestTool.getKey());
        return EncryptionUtil.digest(stringBuilder.toString()).toLowerCase();
    }

    public static SortMap createSortMap(String sign, Map<String, String> params) {
        SortMap signParams = new SortMap();
        signParams.putAll(params);

        return signParams;
    }


}
