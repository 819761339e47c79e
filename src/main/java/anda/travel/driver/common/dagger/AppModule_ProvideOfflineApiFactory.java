/*
 * Supplies OfflineApi: each get() goes through proxyProvideOfflineApi to the module's
 * provideOfflineApi.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.OfflineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOfflineApiFactory implements Factory<OfflineApi> {

    private final AppModule module;

    public AppModule_ProvideOfflineApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OfflineApi get() {
        return proxyProvideOfflineApi(module);
    }

    public static AppModule_ProvideOfflineApiFactory create(AppModule module) {
        return new AppModule_ProvideOfflineApiFactory(module);
    }

    /**
     * The static form can be called without a factory instance; a null from the module throws
     * NullPointerException with the message given, and nothing is stored between calls.
     */
    public static OfflineApi proxyProvideOfflineApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOfflineApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
