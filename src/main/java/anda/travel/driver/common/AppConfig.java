package anda.travel.driver.common;

/**
 * The app's fixed settings. The backend and long-connection addresses are settings of the
 * machine: Application fills them in when it starts.
 */
public final class AppConfig {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * Whether the app serves taxis; this build serves ride-hailing cars.
     */
    private static final boolean TAXI_ENABLED = false;

    /**
     * Backend host, set by Application from its setting.
     */
    public static String BASE_URL = "";

    /**
     * Address that hands out the long-connection server, set by Application from its setting.
     */
    public static String PUSH_SERVER_URL = "";

    private AppConfig() {
    }

    public static boolean isTaxiEnabled() {
        return TAXI_ENABLED;
    }
}
