/*
 * Supplies the home view from a HomeModule in two ways: DaggerHomeComponent calls the static
 * provideHomeContractView directly, and get() does the same for an instance tied to one module.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.driver.module.main.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class HomeModule_ProvideHomeContractViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeContractViewFactory(HomeModule module) {
        this.module = module;
    }

    public static HomeModule_ProvideHomeContractViewFactory create(HomeModule module) {
        return new HomeModule_ProvideHomeContractViewFactory(module);
    }

    // A null view stored in the module surfaces here as a NullPointerException rather than later
    // inside the presenter.
    public static HomeContract.View provideHomeContractView(HomeModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeContract.View get() {
        return provideHomeContractView(module);
    }
}
