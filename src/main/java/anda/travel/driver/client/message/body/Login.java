/*
 * Holds what the client sends to log in on a new connection, serialized to JSON with the field
 * names as the keys. The six-argument constructor takes its values in field order.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * Body of the login on the long connection (type 200). The server checks token against the
 * login it issued; type tells the kind of client (2 for the driver app).
 */
public class Login implements Body, Serializable {

    private int type;
    /**
     * The login token, which the server checks.
     */
    private String token;
    /**
     * osName and osVersion describe the device's operating system, and appVersion the client
     * build.
     */
    private String osName;
    private String osVersion;
    private String appVersion;
    /**
     * A token that identifies the device, sent alongside the login token.
     */
    private String deviceToken;

    public Login() {
    }

    public Login(int type, String token, String osName, String osVersion, String appVersion, String deviceToken) {
        this.type = type;
        this.token = token;
        this.osName = osName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.deviceToken = deviceToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
