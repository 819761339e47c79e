/*
 * Supplies SystemApi: get() calls proxyProvideSystemApi, which calls the stored module's
 * provideSystemApi each time.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.SystemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSystemApiFactory implements Factory<SystemApi> {

    private final AppModule module;

    public AppModule_ProvideSystemApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SystemApi get() {
        return proxyProvideSystemApi(module);
    }

    public static AppModule_ProvideSystemApiFactory create(AppModule module) {
        return new AppModule_ProvideSystemApiFactory(module);
    }

    /**
     * Reuse, if any, comes from a scope outside this class; a null result becomes a
     * NullPointerException carrying the message given.
     */
    public static SystemApi proxyProvideSystemApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSystemApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
