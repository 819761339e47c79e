/*
 * Int codes for off duty (0) and on duty (1); the class cannot be instantiated.
 */
package anda.travel.driver.config;

/**
 * 上下班状态
 */
public final class DutyStatus {

    /**
     * 下班（收车）
     */
    public static final int OFF_DUTY_INT = 0;
    /**
     * 上班（出车）
     */
    public static final int ON_DUTY_INT = 1;

    private DutyStatus() {
    }
}
