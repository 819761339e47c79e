/*
 * Supplies UserApi: get() goes through the static proxy to the module's provideUserApi on every
 * call.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserApiFactory implements Factory<UserApi> {

    private final AppModule module;

    public AppModule_ProvideUserApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UserApi get() {
        return proxyProvideUserApi(module);
    }

    public static AppModule_ProvideUserApiFactory create(AppModule module) {
        return new AppModule_ProvideUserApiFactory(module);
    }

    /**
     * A null from the module throws NullPointerException with this message; nothing is kept
     * between calls.
     */
    public static UserApi proxyProvideUserApi(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
