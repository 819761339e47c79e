// Stand-in for LitePal's LitePalApplication: keeps the application Context for the local store and its callers.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initialize(this);
    }

    /**
     * For an Application that does not extend this class: hands over the context to use.
     */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePalApplication is not initialized");
        }
        return sContext;
    }
}
