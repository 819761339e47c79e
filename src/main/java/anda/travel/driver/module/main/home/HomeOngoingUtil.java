/*
 * Keeps one static flag, shared across the process, for whether the ongoing-order dialog is up.
 * HomeFragment sets it true when that dialog shows and false when it is dismissed.
 */
package anda.travel.driver.module.main.home;

public class HomeOngoingUtil {
    //是否正在行程
    private static boolean isOngoing = false;

    public static boolean isOrderOngoing() {
        return isOngoing;
    }

    public static void setOrderOngoing(boolean isOrderOngoing) {
        isOngoing = isOrderOngoing;
    }
}
