/*
 * Gets the price check view from a PriceCheckModule in two ways: through get() on the Factory
 * interface, or through the static proxyProvideView, which the component calls directly. Both call
 * provideView on every request. A null view throws NullPointerException with the message shown.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCheckModule_ProvideViewFactory implements Factory<PriceCheckContract.View> {
    private final PriceCheckModule module;

    public PriceCheckModule_ProvideViewFactory(PriceCheckModule module) {
        this.module = module;
    }

    public static PriceCheckModule_ProvideViewFactory create(PriceCheckModule module) {
        return new PriceCheckModule_ProvideViewFactory(module);
    }

    @Override
    public PriceCheckContract.View get() {
        return proxyProvideView(module);
    }

    public static PriceCheckContract.View proxyProvideView(PriceCheckModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
