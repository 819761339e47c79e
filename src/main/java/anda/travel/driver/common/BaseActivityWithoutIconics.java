package anda.travel.driver.common;

import android.view.WindowManager;

/**
 * Base of the map and navigation screens: BaseActivity (the app's screens install no icon-font
 * inflater) that can keep the screen on while the driver follows the map.
 */
public abstract class BaseActivityWithoutIconics extends BaseActivity {

    /**
     * Keeps the screen on while this screen shows.
     */
    protected void bright() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void cancelBright() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
