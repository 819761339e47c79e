/*
 * Gets the price input view from a PriceInputModule in two ways: through get() on the Factory
 * interface, or through the static proxyProvideView, which the component calls directly. Both call
 * provideView each time. A null view throws NullPointerException with the message shown.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceInputModule_ProvideViewFactory implements Factory<PriceInputContract.View> {
    private final PriceInputModule module;

    public PriceInputModule_ProvideViewFactory(PriceInputModule module) {
        this.module = module;
    }

    public static PriceInputModule_ProvideViewFactory create(PriceInputModule module) {
        return new PriceInputModule_ProvideViewFactory(module);
    }

    @Override
    public PriceInputContract.View get() {
        return proxyProvideView(module);
    }

    public static PriceInputContract.View proxyProvideView(PriceInputModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
