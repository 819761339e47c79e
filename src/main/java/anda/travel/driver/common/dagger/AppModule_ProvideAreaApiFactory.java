/*
 * Supplies AreaApi to the graph: get() goes through the static proxyProvideAreaApi, which calls
 * AppModule.provideAreaApi on every call.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.AreaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAreaApiFactory implements Factory<AreaApi> {

    private final AppModule module;

    public AppModule_ProvideAreaApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AreaApi get() {
        return proxyProvideAreaApi(module);
    }

    public static AppModule_ProvideAreaApiFactory create(AppModule module) {
        return new AppModule_ProvideAreaApiFactory(module);
    }

    /**
     * The factory holds no instance, so any reuse comes from scoping outside it; a null from the
     * module throws NullPointerException with the message below.
     */
    public static AreaApi proxyProvideAreaApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAreaApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
