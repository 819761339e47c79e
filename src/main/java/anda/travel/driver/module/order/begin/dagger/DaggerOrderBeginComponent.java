/*
 * Builds the objects for the order-begin screen. A Builder collects an OrderBeginModule and an
 * AppComponent, and build() checks that both were given. inject() then hands an OrderBeginFragment
 * a new OrderBeginPresenter made from the module's view plus the user, order and dispatch
 * repositories read from the AppComponent. A null from any of those repository accessors raises
 * NullPointerException with the given message instead of reaching the presenter.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.begin.OrderBeginFragment;
import anda.travel.driver.module.order.begin.OrderBeginFragment_MembersInjector;
import anda.travel.driver.module.order.begin.OrderBeginPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderBeginComponent implements OrderBeginComponent {
    private final OrderBeginModule module;

    private final AppComponent appComponent;

    /**
     * Makes a fresh presenter on each call, so every injected fragment gets its own instance and
     * nothing is cached here.
     */
    private OrderBeginPresenter createPresenter() {
        return new OrderBeginPresenter(OrderBeginModule_ProvideViewFactory.provideView(module), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes the presenter into the fragment's field and returns the same fragment.
     */
    private OrderBeginFragment injectFragment(OrderBeginFragment instance) {
        OrderBeginFragment_MembersInjector.injectMPresenter(instance, this.createPresenter());
        return instance;
    }

    @Override
    public void inject(final OrderBeginFragment orderBeginFragment) {
        this.injectFragment(orderBeginFragment);
    }

    private DaggerOrderBeginComponent(final OrderBeginModule module, final AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OrderBeginModule module;

        private AppComponent appComponent;

        public Builder orderBeginModule(final OrderBeginModule orderBeginModule) {
            // A null module is rejected at once, so build() never sees a value that was set to
            // null.
            this.module = Preconditions.checkNotNull(orderBeginModule);
            return this;
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails if either setter was never called; the two setters may be called in any order.
         */
        public OrderBeginComponent build() {
            Preconditions.checkBuilderRequirement(module, OrderBeginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderBeginComponent(module, appComponent);
        }

        /**
         * Private, so a Builder is only obtained through builder().
         */
        private Builder() {
        }
    }
}
