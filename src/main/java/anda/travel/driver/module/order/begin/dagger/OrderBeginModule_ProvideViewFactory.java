/*
 * Wraps OrderBeginModule.provideView in two forms: a Factory bound to one module, and the static
 * provideView that the component calls directly.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.module.order.begin.OrderBeginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBeginModule_ProvideViewFactory implements Factory<OrderBeginContract.View> {
    private final OrderBeginModule module;

    public OrderBeginModule_ProvideViewFactory(OrderBeginModule module) {
        this.module = module;
    }

    @Override
    public OrderBeginContract.View get() {
        return provideView(module);
    }

    public static OrderBeginModule_ProvideViewFactory create(OrderBeginModule module) {
        return new OrderBeginModule_ProvideViewFactory(module);
    }

    public static OrderBeginContract.View provideView(OrderBeginModule instance) {
        // A module built with a null view fails here with NullPointerException rather than passing
        // null on to the presenter.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
