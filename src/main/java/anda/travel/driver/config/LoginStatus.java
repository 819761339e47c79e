/*
 * Holds 1, the server's isFirst value for a first login.
 */
package anda.travel.driver.config;

/**
 * 登录状态（服务端返回的 isFirst）
 */
public final class LoginStatus {

    /**
     * 首次登录，需先设置密码
     */
    public static final int IS_FIRST = 1;

    private LoginStatus() {
    }
}
