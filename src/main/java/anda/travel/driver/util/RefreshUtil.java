/*
 * Holds one process-wide boolean flag that any caller can set and read; it starts false.
 */
package anda.travel.driver.util;

public class RefreshUtil {

    private static boolean REFRESH;

    public static boolean isRefresh() {
        return REFRESH;
    }

    public static void setRefresh(boolean refresh) {
        REFRESH = refresh;
    }

}
