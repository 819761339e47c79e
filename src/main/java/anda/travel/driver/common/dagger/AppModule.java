/*
 * Supplies the graph's root bindings: the Context passed at construction, an SP built from it, and
 * one Retrofit service per API interface, each made by RetrofitUtil.getService with a base URL
 * read from ApiConfig. Every method is @Singleton, so each value is made at most once per
 * component and then reused.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.api.AreaApi;
import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExtensionApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.api.SystemApi;
import anda.travel.driver.api.UserApi;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.SP;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        // Kept for the whole life of the module; every Context injected from this graph is this
        // object.
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public SP provideSP(Context context) {
        return new SP(context);
    }

    @Provides
    @Singleton
    public RootApi provideRootApi() {
        // The base URL is read when the binding is first requested; under the singleton scope, any
        // later change in what ApiConfig returns does not reach a service already made.
        return RetrofitUtil.getService(context, RootApi.class, ApiConfig.getRootUrl(), false);
    }

    @Provides
    @Singleton
    public CarpoolOrderApi provideCarpoolOrderApi() {
        return RetrofitUtil.getService(context, CarpoolOrderApi.class, ApiConfig.getDriverV1Url(), false);
    }

    @Provides
    @Singleton
    public CarpoolOrderApiNew provideCarpoolOrderApiNew() {
        return RetrofitUtil.getService(context, CarpoolOrderApiNew.class, ApiConfig.getDriverVcUrl(), false);
    }

    @Provides
    @Singleton
    public OrderApi provideOrderApi() {
        return RetrofitUtil.getService(context, OrderApi.class, ApiConfig.getDriverUrl(), false);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi() {
        return RetrofitUtil.getService(context, UserApi.class, ApiConfig.getUserUrl(), false);
    }

    @Provides
    @Singleton
    public SystemApi provideSystemApi() {
        return RetrofitUtil.getService(context, SystemApi.class, ApiConfig.getSystemUrl(), false);
    }

    @Provides
    @Singleton
    public OfflineApi provideOfflineApi() {
        return RetrofitUtil.getService(context, OfflineApi.class, ApiConfig.getApiUrl(), false);
    }

    @Provides
    @Singleton
    public AreaApi provideAreaApi() {
        return RetrofitUtil.getService(context, AreaApi.class, ApiConfig.getProhibitedAreaUrl(), false);
    }

    @Provides
    @Singleton
    public DriverApi provideDriverApi() {
        // Uses the same base URL as provideOrderApi but is a separate binding, so it builds its
        // own service object.
        return RetrofitUtil.getService(context, DriverApi.class, ApiConfig.getDriverUrl(), false);
    }

    @Provides
    @Singleton
    public ExtensionApi provideExtensionApi() {
        return RetrofitUtil.getService(context, ExtensionApi.class, ApiConfig.getExtensionUrl(), false);
    }

    @Provides
    @Singleton
    public LoginApi provideLoginApi() {
        return RetrofitUtil.getService(context, LoginApi.class, ApiConfig.getOauthUrl(), false);
    }
}
