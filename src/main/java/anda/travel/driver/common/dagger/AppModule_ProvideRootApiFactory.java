/*
 * Supplies RootApi: get() delegates to proxyProvideRootApi, which calls the module's
 * provideRootApi on every request.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.RootApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRootApiFactory implements Factory<RootApi> {

    private final AppModule module;

    public AppModule_ProvideRootApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RootApi get() {
        return proxyProvideRootApi(module);
    }

    public static AppModule_ProvideRootApiFactory create(AppModule module) {
        return new AppModule_ProvideRootApiFactory(module);
    }

    /**
     * Turns a null from the module into a NullPointerException with this message; no instance is
     * cached in the factory.
     */
    public static RootApi proxyProvideRootApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRootApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
