/*
 * Hands the component a LoginApi obtained from AppModule.provideLoginApi; get() and the static
 * provideUserLoginApi follow the same path, and DaggerAppComponent wraps this factory in
 * DoubleCheck so the module is asked once.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserLoginApiFactory implements Factory<LoginApi> {

    private final AppModule module;

    public AppModule_ProvideUserLoginApiFactory(AppModule module) {this.module = module;}

    public static AppModule_ProvideUserLoginApiFactory create(AppModule module) {
        return new AppModule_ProvideUserLoginApiFactory(module);
    }

    public static LoginApi provideUserLoginApi(AppModule instance) {
        // A null from the module throws NullPointerException with this message instead of being
        // passed on to callers.
        return Preconditions.checkNotNull(instance.provideLoginApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginApi get() {
        return provideUserLoginApi(module);
    }

}
