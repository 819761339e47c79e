/*
 * Supplies CarpoolOrderApi: each get() calls proxyProvideCarpoolOrderApi, which asks the module
 * for the service again.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CarpoolOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCarpoolOrderApiFactory implements Factory<CarpoolOrderApi> {

    private final AppModule module;

    public AppModule_ProvideCarpoolOrderApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CarpoolOrderApi get() {
        return proxyProvideCarpoolOrderApi(module);
    }

    public static AppModule_ProvideCarpoolOrderApiFactory create(AppModule module) {
        return new AppModule_ProvideCarpoolOrderApiFactory(module);
    }

    /**
     * The static form lets callers reach the module method without a factory object; a null result
     * throws NullPointerException carrying the message given.
     */
    public static CarpoolOrderApi proxyProvideCarpoolOrderApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCarpoolOrderApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
