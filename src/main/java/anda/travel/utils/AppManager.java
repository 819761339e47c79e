package anda.travel.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities (in the order they were created) and how many are started, from
 * the activity lifecycle callbacks it registers with {@link #register(Application)}.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private int startedCount;
    private boolean registered;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts tracking the application's activities; a second call does nothing.
     */
    public synchronized void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /**
     * True while at least one activity of the app is started (visible).
     */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    /**
     * Finishes every open activity, newest first.
     */
    public void finishAllActivity() {
        List<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
