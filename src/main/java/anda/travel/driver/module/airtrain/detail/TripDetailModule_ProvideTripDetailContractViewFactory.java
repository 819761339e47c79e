/*
 * Supplies the module's view to Dagger, either as a Factory through get or through the static
 * provideView that the component calls.
 */
package anda.travel.driver.module.airtrain.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailModule_ProvideTripDetailContractViewFactory implements
        Factory<TripDetailContract.View> {
    private final TripDetailModule module;

    public TripDetailModule_ProvideTripDetailContractViewFactory(TripDetailModule module) {
        this.module = module;
    }

    public static TripDetailModule_ProvideTripDetailContractViewFactory create(
            TripDetailModule module) {
        return new TripDetailModule_ProvideTripDetailContractViewFactory(module);
    }

    public static TripDetailContract.View provideView(TripDetailModule instance) {
        // A null view from the module throws a NullPointerException here, so the presenter never
        // receives null.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TripDetailContract.View get() {
        return provideView(module);
    }
}
