/*
 * Supplies OrderApi: get() calls the static proxy, which asks the stored module for the service
 * each time.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
    private final AppModule module;

    public AppModule_ProvideOrderApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OrderApi get() {
        return proxyProvideOrderApi(module);
    }

    public static AppModule_ProvideOrderApiFactory create(AppModule module) {
        return new AppModule_ProvideOrderApiFactory(module);
    }

    /**
     * The factory keeps no result, so reuse depends on scoping outside it; a null return throws
     * NullPointerException with the message below.
     */
    public static OrderApi proxyProvideOrderApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
