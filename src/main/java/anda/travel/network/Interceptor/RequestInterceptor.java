/*
 * Signs and decorates each outgoing OkHttp request before passing it down the chain. intercept
 * first adds app id, timestamp and nonce headers, then gathers the request parameters into a
 * key-sorted map. GET requests use their query parameters (newGetRequest), and every other method
 * uses form fields plus query parameters (newPostRequest). SignUtils turns that map plus the
 * header values into the sign header, after which device, version, tenant, client and
 * Authorization headers are appended. Parameter names are then logged with masked values and saved
 * as an AnalyzeLog record before the rebuilt request proceeds.
 */
package anda.travel.network.Interceptor;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.network.entity.AnalyzeLog;
import anda.travel.utils.DeviceIdUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SignUtils;
import anda.travel.utils.SpUtils;
import anda.travel.utils.UrlUtils;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    public static final String ZALTERIX_TENANT = "zalterix_tenant";
    public static final String AUTHORIZATION = "Authorization";
    public static final String CLIENT_ID = "client_id";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_VERSION = "device_version";
    public static final String SOURCE = "source";
    //应用版本
    public static final String APP_VERSION = "app_version";
    //设备号
    public static final String DEVICE_TOKEN = "device_token";

    public static final String KEY_APP_ID = "appid";
    public static final String KEY_TIME_STAMP = "timestamp";
    public static final String KEY_NONCESTR = "noncestr";
    public static final String KEY_SIGN = "sign";

    /**
     * Splits a raw query string into a map by '&' and then '=', returning null when the input is
     * null or holds no '='. For "a=1&b=&c" the result is a→"1", b→"" and c→"", because
     * String.split drops the trailing empty piece and a one-element split is stored as an empty
     * value. Only the piece between the first and second '=' is kept, and a later duplicate key
     * replaces the earlier one.
     */
    private Map<String, String> getUrlParams(String url) {
        Map<String, String> mapRequest = null;
        //分离last参数为map
        if (url != null && url.indexOf("=") > -1) {
            mapRequest = new HashMap<>();
            String[] arrSplit;
            //每个键值为一组
            arrSplit = url.split("&");
            for (String strSplit : arrSplit) {
                String[] arrSplitEqual = strSplit.split("=");
                int length = arrSplitEqual.length;
                //解析空值
                if (length == 1) {
                    mapRequest.put(arrSplitEqual[0], "");
                } else {
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                }
            }
        }
        return mapRequest;
    }

    /**
     * GET请求
     */
    private SortMap newGetRequest(Request orgRequest) {
        // GET请求，从urlparams中取出参数
        SortMap signMap = new SortMap();
        // The whole URL is parsed only when it contains '?', and each key and value is URL-decoded
        // so the signature covers the decoded text; a URL without a query yields an empty map.
        String url = orgRequest.url().toString();
        Map<String, String> urlParams = new HashMap<>();
        if (url.contains("?")) {
            for (Map.Entry<String, String> entry : UrlUtils.parseParams(url).entrySet()) {
                urlParams.put(URLDecoder.decode(entry.getKey()), URLDecoder.decode(entry.getValue()));
            }
        }
        signMap.putAll(urlParams);
        return signMap;
    }

    /**
     * POST请求
     */
    private SortMap newPostRequest(Request orgRequest, final Request.Builder builder) {
        // POST请求 从FormBody中取出参数
        // 先把原始的请求参数保存在一个map中
        SortMap signMap = new SortMap();
        FormBody.Builder keyValueParams = new FormBody.Builder();
        // Form fields whose encoded name or value is empty are dropped here and so never reach the
        // signature.
        if (orgRequest.body() instanceof FormBody) {
            FormBody formBody = (FormBody) orgRequest.body();
            for (int i = 0; i < formBody.size(); i++) {
                String name = formBody.encodedName(i);
                String value = formBody.encodedValue(i);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    keyValueParams.addEncoded(name, value);
                    name = URLDecoder.decode(name);
                    value = URLDecoder.decode(value);
                    // 把原先的参数存储到map中以待签名
                    signMap.put(name, value);
                }
            }
        }
        if (orgRequest.body() instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) orgRequest.body();
            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            for (int i = 0; i < multipartBody.size(); i++) {
                builder2.addPart(multipartBody.parts().get(i));
            }
        }
        // urlParams也用于提交参数，如果参数在url上也得合并
        Map<String, String> params = getUrlParams(orgRequest.url().encodedQuery());
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    name = URLDecoder.decode(name);
                    value = URLDecoder.decode(value);
                    // 把原先的参数存储到map中以待签名
                    signMap.put(name, value);
                }
            }
        }
        return signMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request orgRequest = chain.request();
        Request.Builder builder = orgRequest.newBuilder();

        Map<String, String> headerSignMap = new HashMap<>();
        headerSignMap.put(KEY_APP_ID, RetrofitRequestTool.getAppid());
        headerSignMap.put(KEY_TIME_STAMP, String.valueOf(System.currentTimeMillis()));
        // The nonce is a second clock reading in milliseconds, taken just after the timestamp.
        headerSignMap.put(KEY_NONCESTR, String.valueOf(System.currentTimeMillis()));

        for (Map.Entry<String, String> entry : headerSignMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        TreeMap<String, String> signMap;
        // Only an exact "GET" uses query-only parsing; every other method goes through the
        // form-body path.
        if (orgRequest.method().equals("GET")) {
            signMap = newGetRequest(orgRequest);
        } else {
            signMap = newPostRequest(orgRequest, builder);
        }

        // Merged after the request parameters, so a parameter named appid, timestamp or noncestr
        // is replaced by the header value before signing.
        signMap.putAll(headerSignMap);

        // The signature covers only what the map holds at this point; the entries put into signMap
        // below do not change it and only add names to the logged list.
        String sign = SignUtils.generateSign(signMap);
        builder.addHeader(KEY_SIGN, sign);

        //新增参数
        builder.addHeader(DEVICE_TYPE, "1");
        String device_version = Build.MODEL;
        builder.addHeader(DEVICE_VERSION, device_version);
        signMap.put(DEVICE_VERSION, device_version);

        builder.addHeader(SOURCE, "1");
        signMap.put(SOURCE, "1");

        String version = "8.1.0919";
        builder.addHeader(APP_VERSION, version);
        signMap.put(APP_VERSION, version);


        // This token decides the Authorization scheme, while the device_token header and map entry
        // carry the value from DeviceIdUtil.
        String device_token = RetrofitRequestTool.getToken();
        builder.addHeader(DEVICE_TOKEN, DeviceIdUtil.getDeviceToken());
        signMap.put(DEVICE_TOKEN, DeviceIdUtil.getDeviceToken());

        builder.addHeader(ZALTERIX_TENANT, RetrofitRequestTool.getTenantId());
        signMap.put(ZALTERIX_TENANT, RetrofitRequestTool.getTenantId());

        String clientId = RetrofitRequestTool.getClientId();
        builder.addHeader(CLIENT_ID, clientId);
        signMap.put(CLIENT_ID, clientId);
        // Authorization is "bearer <token>" only when a token exists and the stored FirstRest flag
        // is not "FirstRest"; with no token, or with that flag set, it falls back to "basic
        // <clientId>".
        if (!TextUtils.isEmpty(device_token)) {
            if ("FirstRest".equals(SpUtils.getString("FirstRest"))) {
                builder.addHeader(AUTHORIZATION, "basic " + clientId);
                signMap.put(AUTHORIZATION, "basic " + clientId);
            } else {
                builder.addHeader(AUTHORIZATION, "bearer " + device_token);
                signMap.put(AUTHORIZATION, "bearer " + device_token);
            }
        } else {
            builder.addHeader(AUTHORIZATION, "basic " + clientId);
            signMap.put(AUTHORIZATION, "basic " + clientId);
        }


        String url = orgRequest.url().toString();
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("url=" + url).append("\n");
        stringBuilder.append("请求参数如下：").append("\n");
        // Every key is written with the fixed mask, so no parameter or header value reaches the
        // log.
        if (signMap.size() > 0) {
            for (String key : signMap.keySet()) {
                // 参数值不写入日志
                String value = "******";
                stringBuilder.append(key + ":" + value);
                stringBuilder.append("\n");
            }
        }
        Logger.error(stringBuilder.toString());
        // The same text is persisted as an AnalyzeLog entry stamped with the current time, and
        // whether that save succeeded is logged at debug level.
        boolean save = new AnalyzeLog(System.currentTimeMillis(), "网络请求", stringBuilder.toString()).save();
        Logger.debug("日志是否保存成功：" + save);

        // addHeader appends rather than replaces, so a header the caller already set under one of
        // these names is sent alongside the added one.
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
