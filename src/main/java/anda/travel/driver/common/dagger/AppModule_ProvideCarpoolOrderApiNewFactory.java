/*
 * Supplies CarpoolOrderApiNew: get() passes the stored module to the static proxy, which calls
 * provideCarpoolOrderApiNew.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CarpoolOrderApiNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCarpoolOrderApiNewFactory implements Factory<CarpoolOrderApiNew>{

    private final AppModule module;

    public AppModule_ProvideCarpoolOrderApiNewFactory(AppModule module){
        this.module = module;
    }

    @Override
    public CarpoolOrderApiNew get() {
        return proxyProvideCarpoolOrderApiNew(module);
    }

    public static AppModule_ProvideCarpoolOrderApiNewFactory create(AppModule module){
        return new AppModule_ProvideCarpoolOrderApiNewFactory(module);
    }

    /**
     * Asks the module again on each call, so reuse depends on scoping outside this class; a null
     * return throws NullPointerException with the message below.
     */
    public static CarpoolOrderApiNew proxyProvideCarpoolOrderApiNew(AppModule instance){
        return Preconditions.checkNotNull(
                instance.provideCarpoolOrderApiNew(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
