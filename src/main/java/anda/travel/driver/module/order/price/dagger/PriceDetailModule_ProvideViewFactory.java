/*
 * Gets the price detail view from a PriceDetailModule in two ways: through get() on the Factory
 * interface, or through the static proxyProvideView, which the component calls directly. Both call
 * provideView each time. A null view throws NullPointerException with the message shown.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceDetailModule_ProvideViewFactory implements Factory<PriceDetailContract.View> {
    private final PriceDetailModule module;

    public PriceDetailModule_ProvideViewFactory(PriceDetailModule module) {
        this.module = module;
    }

    public static PriceDetailModule_ProvideViewFactory create(PriceDetailModule module) {
        return new PriceDetailModule_ProvideViewFactory(module);
    }

    @Override
    public PriceDetailContract.View get() {
        return proxyProvideView(module);
    }

    public static PriceDetailContract.View proxyProvideView(PriceDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
