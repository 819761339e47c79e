/*
 * Builds a request signature. It adds appid to the parameters, joins them sorted by key as
 * key=value&, appends the signing key and returns the MD5 of that string.
 */
package anda.travel.driver.util;

import anda.travel.driver.common.AppConfig;
import anda.travel.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SignUtils {

    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * 得到MD5的sign，首先按key排序，再按key=value形式用&连起来，最后在尾部添加 key=签名密钥，再做MD5
     */
    public static String getSign(HashMap<String, String> map) {
        // This writes into the caller's map, so the map passed in also gains the appid entry.
        map.put("appid", AppConfig.APP_ID);
        ArrayList<String> list = new ArrayList<String>(map.keySet());
        // Keys are compared by String.compareTo, which is case-sensitive.
        Collections.sort(list, (String arg1, String arg2) -> arg1.toString().compareTo(arg2));

        StringBuilder sb = new StringBuilder();
        for (String key : list) {
            // For example, {b=2, a=1} gives "a=1&appid=<APP_ID>&b=2&" before the key is added; a
            // null value is written as "null".
            sb.append(key).append("=").append(map.get(key)).append("&");
        }
        String stringSignTemp = sb.append("key=").append(SIGN_KEY).toString();
        // 日志中隐藏签名密钥
        Logger.error("stringSignTemp = " + stringSignTemp.replace(SIGN_KEY, "***"));
        return MD5Utils.MD5Encode(stringSignTemp);
    }

}
