/*
 * Splits URLs at "?" into a base part and a query part, turns the query into a key-value map, and
 * appends tenant, authorization or mobile parameters. Both append methods use "&" when the URL
 * already contains "?" and "?" otherwise. appendTenantAuth reads the tenant ID, token and client
 * ID from RetrofitRequestTool each time it is called.
 */
package anda.travel.utils;

import anda.travel.network.RetrofitRequestTool;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 取出url中"?"之后的参数部分，没有时返回null
     */
    private static String getQuery(String urlString) {
        String query = null;
        // split drops trailing empty strings, so "a?" gives one element and null is returned. For
        // "a?b?c" only "b" is returned, because text after a second "?" lands in a further
        // element.
        String[] queryStr = urlString.split("[?]");
        if (urlString.length() > 1 && queryStr.length > 1 && queryStr[1] != null) {
            query = queryStr[1];
        }
        return query;
    }

    /**
     * 取出url中"?"之前的部分，url不带参数时返回null
     */
    public static String getBaseUrl(String url) {
        String query = null;
        String[] queryStr = url.split("[?]");
        // Returns null when no text follows "?", as with "a" or "a?"; "h/p?x=1" gives "h/p".
        if (url.length() > 0 && queryStr.length > 1 && queryStr[0] != null) {
            query = queryStr[0];
        }
        return query;
    }

    /**
     * 把url中的参数解析为键值对，没有值的参数对应空字符串
     */
    public static Map<String, String> parseParams(String urlString) {

        Map<String, String> map = new HashMap<>();
        String query = getQuery(urlString);

        if (query == null) {
            return map;
        }

        String[] params = query.split("[&]");

        for (String s : params) {
            // For "x=1&y&&k=v=w" this gives x→"1", y→"" and k→"v". Empty pieces from "&&" are
            // skipped, text after a second "=" is dropped, and a repeated key keeps its last
            // value.
            String[] param = s.split("[=]");
            if (param.length > 1) {
                map.put(param[0], param[1]);
            } else {
                if (!"".equals(param[0])) {
                    map.put(param[0], "");
                }
            }
        }
        return map;
    }

    /**
     * 在url后面添加租户ID zalterix_tenant和Authorization
     *
     * @param url http地址
     * @return 添加后的租户地址.带有token用bearer访问，不带token用 basic访问
     */
    public static String appendTenantAuth(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String separator = url.contains("?") ? "&" : "?";
        String token = RetrofitRequestTool.getToken();
        String clientId = RetrofitRequestTool.getClientId();
        // A non-empty token gives "bearer <token>", otherwise "basic <clientId>"; "h/p" becomes
        // "h/p?zalterix_tenant=<tenant>&Authorization=bearer <token>".
        if (!TextUtils.isEmpty(token)) {
            token  = "bearer " + token;
        } else {
            token =  "basic " +clientId;
        }
        return new StringBuilder(url)
                .append(separator).append("zalterix_tenant=").append(RetrofitRequestTool.getTenantId())
                .append("&Authorization=").append(token).toString();
    }

    /**
     * Appends the mobile number as the mobile parameter.
     */
    public static String appendMobile(String url, String mobile) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "mobile=" + mobile;
    }
}
