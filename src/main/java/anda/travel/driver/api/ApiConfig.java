/*
 * Holds the backend endpoint prefixes as static strings. setHost derives every stored prefix from
 * one host, and the getters return them. Until setHost runs, the stored fields stay empty.
 * getAgreeRuleListUrl, getSystemUrl and getApiUrl build from baseUrl on each call, so before
 * setHost they return bare paths.
 */
package anda.travel.driver.api;

/**
 * 接口地址配置类
 */
public final class ApiConfig {

    public static final String apiVersion = "v1";
    /**
     * The host root set by setHost; every other prefix is appended to it.
     */
    private static String baseUrl = "";
    private static String userUrl = "";
    private static String systemUrl = "";
    private static String oauthUrl = "";
    private static String rootUrl = "";
    private static String driverUrl = "";
    private static String tokenUrl = "";
    private static String driverConfigUrl = "";
    private static String prohibitedAreaUrl = "";
    private static String registerUrl = "";
    private static String driverV1Url = "";
    private static String driverVcUrl = "";

    private ApiConfig() {

    }

    /**
     * Built on each call rather than stored, so it follows any later setHost call.
     */
    public static final String getAgreeRuleListUrl() {
        return baseUrl + "/zalterix-netcar-rest-driver/netcar/driver/api/" + "v1" + "/driver/common/agreeRule/list";
    }

    public static final String getProhibitedAreaUrl() {
        return prohibitedAreaUrl;
    }
    public static final String getDriverV1Url() {
        return driverV1Url;
    }
    public static final String getDriverVcUrl() {
        return driverVcUrl;
    }
    public static final String getDriverConfigUrl() {
        return driverConfigUrl;
    }

    public static final String getDriverUrl() {
        return driverUrl;
    }

    public static final String getOauthUrl() {
        return oauthUrl;
    }

    /**
     * Returns rootUrl, which setHost points at the extension service path.
     */
    public static final String getExtensionUrl() {
        return rootUrl;
    }
    public static String getApiUrl() {
        return baseUrl + "/api/";
    }

    public static final String getTokenUrl() {
        return tokenUrl;
    }

    public static String getRegisterUrl() {
        return registerUrl;
    }

    /**
     * Returns systemUrl, which setHost sets to the bare host, not the system path that
     * getSystemUrl builds.
     */
    public static String getRootUrl() {
        return systemUrl;
    }

    public static final String getSystemUrl() {
        return baseUrl + "/zalterix-system-rest/system/rest/api/" + "v1" + "/common/";
    }

    public static final String getUserUrl() {
        return userUrl;
    }

    /**
     * Must run before the stored getters are used, and calling it again rebuilds every prefix.
     * Example: host H gives driverV1Url H/api/v1/driver/ and driverVcUrl H/api/vc/driver/.
     */
    public static final void setHost(final String host) {
        baseUrl = host;
        driverUrl = baseUrl + "/zalterix-netcar-rest-driver/netcar/driver/api/" + "v1" + "/driver/";
        tokenUrl = baseUrl + "/zalterix-netcar-rest-driver/netcar/driver/api/" + "v1" + "/driver/token/";
        driverConfigUrl = baseUrl + "/zalterix-netcar-rest-driver/netcar/driver/api/" + "v1" + "/driver/config/android";
        prohibitedAreaUrl = baseUrl + "/zalterix-netcar-rest-driver/netcar/driver/api/" + "v1" + "/prohibited/area/";
        userUrl = baseUrl + "/zalterix-user-rest/user/rest/api/" + "v1" + "/user/";
        oauthUrl = baseUrl + "/zalterix-system-oauth/oauth-provider/";
        rootUrl = baseUrl + "/zalterix-extension-rest/extension/rest/api/" + "v1" + "/";
        driverV1Url = baseUrl + "/api/v1/driver/";
        driverVcUrl = baseUrl + "/api/vc/driver/";
        registerUrl = baseUrl + "/admin/driver/register.yueyue";
        systemUrl = ""+host;
    }
}
