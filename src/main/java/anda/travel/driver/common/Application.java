package anda.travel.driver.common;

import anda.travel.base.BaseApplication;
import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.common.dagger.AppModule;
import anda.travel.driver.common.dagger.DaggerAppComponent;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.SP;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

/**
 * The app's Application: points the API at the backend host, builds the object graph and starts
 * the long connection. The agreement screen runs onCreate again once the user agrees; that second
 * run keeps the graph already built.
 */
public class Application extends BaseApplication {

    /**
     * System property that overrides the backend host of the string resource api_host.
     */
    public static final String HOST_PROPERTY = "driver.host";

    private static AppComponent appComponent;
    /**
     * The application the graph was built for: a new process (or a new test run) builds its own.
     */
    private static Application componentOwner;

    @Inject
    SP sp;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePalApplication.initialize(this);
        String host = System.getProperty(HOST_PROPERTY, getString(R.string.api_host));
        ApiConfig.setHost(host);
        AppConfig.BASE_URL = host;
        AppConfig.PUSH_SERVER_URL = host + getString(R.string.push_allot_path);
        if (appComponent == null || componentOwner != this) {
            appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
            componentOwner = this;
        }
        appComponent.injectApplication(this);
        SocketService.startIfNeeded(this);
    }
}
