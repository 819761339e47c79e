package anda.travel.base;

import anda.travel.utils.AppManager;
import anda.travel.utils.ToastUtil;
import anda.travel.utils.Utilnews;
import anda.travel.utils.Utils;

import android.app.Application;

/**
 * Application base: keeps the running instance, sets up the base library's helpers and has
 * AppManager track the activities.
 */
public class BaseApplication extends Application {

    /**
     * The running application, set in onCreate.
     */
    public static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        Utils.init(this);
        Utilnews.init(this);
        ToastUtil.init(this);
        AppManager.getInstance().register(this);
    }
}
