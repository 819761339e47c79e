/*
 * Supplies DriverApi: get() calls proxyProvideDriverApi, which calls the module's provideDriverApi
 * on every request.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDriverApiFactory implements Factory<DriverApi> {

    private final AppModule module;

    public AppModule_ProvideDriverApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DriverApi get() {
        return proxyProvideDriverApi(module);
    }

    public static AppModule_ProvideDriverApiFactory create(AppModule module) {
        return new AppModule_ProvideDriverApiFactory(module);
    }

    /**
     * The factory caches nothing itself; a null from the module is turned into a
     * NullPointerException carrying the message below.
     */
    public static DriverApi proxyProvideDriverApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDriverApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
