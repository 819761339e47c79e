package anda.travel.network;

import anda.travel.utils.SpUtils;

import android.text.TextUtils;

/**
 * Values every request sends in its headers: the app id and secret used for the sign, the tenant
 * and client ids (stored, with defaults) and the login token.
 */
public final class RetrofitRequestTool {

    /**
     * Tenant and client used until others are saved.
     */
    public static final String TENANT_ID = "000000";
    public static final String CLIENT_ID = "driver";

    private static final String APP_ID = "anda_driver";
    private static final String APP_KEY = "anda_driver_secret";

    private static final String KEY_TENANT_ID = "RetrofitRequestTool#KEY_TENANT_ID";
    private static final String KEY_CLIENT_ID = "RetrofitRequestTool#KEY_CLIENT_ID";
    private static final String KEY_TOKEN = "RetrofitRequestTool#KEY_TOKEN";

    private RetrofitRequestTool() {
    }

    public static String getAppid() {
        return APP_ID;
    }

    /**
     * Secret appended to the signed text (see SignUtils).
     */
    public static String getKey() {
        return APP_KEY;
    }

    public static String getTenantId() {
        String tenantId = SpUtils.getString(KEY_TENANT_ID);
        return TextUtils.isEmpty(tenantId) ? TENANT_ID : tenantId;
    }

    public static void saveTenantId(String tenantId) {
        SpUtils.putString(KEY_TENANT_ID, tenantId);
    }

    public static String getClientId() {
        String clientId = SpUtils.getString(KEY_CLIENT_ID);
        return TextUtils.isEmpty(clientId) ? CLIENT_ID : clientId;
    }

    public static void saveClientId(String clientId) {
        SpUtils.putString(KEY_CLIENT_ID, clientId);
    }

    /**
     * The login token, or null when no driver is logged in.
     */
    public static String getToken() {
        return SpUtils.getString(KEY_TOKEN);
    }

    /**
     * Stores the token given at login; null or empty clears it (logout).
     */
    public static void saveToken(String token) {
        if (TextUtils.isEmpty(token)) {
            SpUtils.remove(KEY_TOKEN);
        } else {
            SpUtils.putString(KEY_TOKEN, token);
        }
    }
}
