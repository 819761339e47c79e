/*
 * Trip status codes 1 to 5 as int constants, with getStatusString mapping each code to its Chinese
 * label.
 */
package anda.travel.driver.config;

/**
 * 行程状态
 */
public final class TripStatus {

    public static final int WAIT_GROUP = 1;
    public static final int WAIT_DEPART = 2;
    public static final int ONGOING = 3;
    public static final int FINISHED = 4;
    public static final int CANCELED = 5;

    private TripStatus() {
    }

    public static String getStatusString(int status) {
        switch (status) {
            case WAIT_GROUP:
                return "待成团";
            case WAIT_DEPART:
                return "待出发";
            case ONGOING:
                return "行程中";
            case FINISHED:
                return "已完成";
            case CANCELED:
                return "已取消";
            // Any other code, for example 0 or 6, gives the empty string rather than an error.
            default:
                return "";
        }
    }
}
