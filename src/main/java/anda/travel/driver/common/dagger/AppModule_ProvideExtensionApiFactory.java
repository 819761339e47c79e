/*
 * Supplies ExtensionApi: get() delegates to the static proxyProvideExtensionApi, which calls
 * provideExtensionApi on the stored module.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.ExtensionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideExtensionApiFactory implements Factory<ExtensionApi> {

    private final AppModule module;

    public AppModule_ProvideExtensionApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ExtensionApi get() {
        return proxyProvideExtensionApi(module);
    }

    public static AppModule_ProvideExtensionApiFactory create(AppModule module) {
        return new AppModule_ProvideExtensionApiFactory(module);
    }

    /**
     * Each call reaches the module again, so any single shared instance comes from a scope applied
     * outside; a null result throws NullPointerException.
     */
    public static ExtensionApi proxyProvideExtensionApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideExtensionApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
