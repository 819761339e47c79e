/*
 * Supplies the order-list view from an OrderListModule. Both get() and the static proxyProvideView
 * call the module's provideView and reject a null result. This means a module built with a null
 * view fails when the presenter is being assembled.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.driver.module.order.list.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListContractViewFactory
        implements Factory<OrderListContract.View> {
    private final OrderListModule module;

    public OrderListModule_ProvideOrderListContractViewFactory(OrderListModule module) {
        this.module = module;
    }

    @Override
    public OrderListContract.View get() {
        return proxyProvideView(module);
    }

    public static OrderListModule_ProvideOrderListContractViewFactory create(
            OrderListModule module) {
        return new OrderListModule_ProvideOrderListContractViewFactory(module);
    }

    /**
     * This static form lets DaggerOrdreListComponent reach the module's view without creating a
     * factory object.
     */
    public static OrderListContract.View proxyProvideView(OrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }
}
