/*
 * Wires an OrderListFragment to its presenter. A Builder collects an OrderListModule and an
 * AppComponent, and build() refuses to continue unless both are set. Each inject call builds a new
 * OrderListPresenter from three parts: the module's view and the order and user repositories taken
 * from AppComponent. It then stores that presenter in the fragment through
 * OrderListFragment_MembersInjector. Nothing is cached, so injecting the same fragment twice gives
 * it two different presenter instances.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.list.OrderListFragment;
import anda.travel.driver.module.order.list.OrderListFragment_MembersInjector;
import anda.travel.driver.module.order.list.OrderListPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrdreListComponent implements OrdreListComponent {
    private final OrderListModule orderListModule;
    private final AppComponent appComponent;

    private DaggerOrdreListComponent(OrderListModule orderListModuleParam,
            AppComponent appComponentParam) {
        this.orderListModule = orderListModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
        injectOrderListFragment(orderListFragment);
    }

    /**
     * Both repositories are checked because AppComponent declares them non-null. A null from
     * either throws a NullPointerException with this message instead of reaching the presenter
     * constructor.
     */
    private OrderListPresenter getOrderListPresenter() {
        return new OrderListPresenter(
                OrderListModule_ProvideOrderListContractViewFactory.proxyProvideView(orderListModule),
                Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from " +
                        "a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from" +
                        " a non-@Nullable component method"));
    }

    /**
     * Returns the same instance it was given, after its presenter field has been set.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        OrderListFragment_MembersInjector.injectPresenter(instance, getOrderListPresenter());
        return instance;
    }

    public static final class Builder {
        private OrderListModule orderListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder orderListModule(OrderListModule orderListModuleParam) {
            // Null is rejected here, so a bad argument fails at this call rather than later in
            // build().
            this.orderListModule = Preconditions.checkNotNull(orderListModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Fails with an IllegalStateException naming the missing class if either setter was never
         * called; only then is the component created.
         */
        public OrdreListComponent build() {
            Preconditions.checkBuilderRequirement(orderListModule, OrderListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrdreListComponent(orderListModule, appComponent);
        }
    }
}
