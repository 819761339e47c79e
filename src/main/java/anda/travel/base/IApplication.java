/*
 * Contract for a pluggable module that receives the Application at init, plus its memory and
 * termination callbacks.
 */
package anda.travel.base;

import android.app.Application;

public interface IApplication {

    int PRIORITY_HIGH = 10;
    int PRIORITY_NORMAL = 5;
    int PRIORITY_LOWEST = 1;

    void init(Application app);

    void onTrimMemory(int level);

    void onLowMemory();

    void onTerminate();

    boolean isEnabled();

    int getPriority();
}
