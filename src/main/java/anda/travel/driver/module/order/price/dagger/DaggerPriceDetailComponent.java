/*
 * Builds a PriceDetailPresenter and injects it into a PriceDetailActivity. The Builder takes a
 * PriceDetailModule for the view and an AppComponent for the order and user repositories. build()
 * requires both. Every inject call makes a fresh presenter and assigns it to the activity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerPriceDetailComponent implements PriceDetailComponent {
    /**
     * Set only through the Builder, so it is non-null once build() succeeds.
     */
    private final PriceDetailModule module;

    private final AppComponent appComponent;

    private DaggerPriceDetailComponent(PriceDetailModule priceDetailModuleParam, AppComponent appComponentParam) {
        this.module = priceDetailModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments go in the order view, order repository, user repository. A null from either getter
     * throws NullPointerException before the presenter is built.
     */
    private PriceDetailPresenter createPresenter() {
        return new PriceDetailPresenter(
                PriceDetailModule_ProvideViewFactory.proxyProvideView(module),
                Preconditions.checkNotNull(
                        appComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PriceDetailActivity injectActivity(PriceDetailActivity instance) {
        // Replaces the activity's presenter on each inject call.
        PriceDetailActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(PriceDetailActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private PriceDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException unless both setters ran first.
         */
        public PriceDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, PriceDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPriceDetailComponent(this.module, this.appComponent);
        }

        /**
         * Null is refused here. A null view inside the module only fails later, at inject time.
         */
        public Builder priceDetailModule(PriceDetailModule modulePram) {
            this.module = Preconditions.checkNotNull(modulePram);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }
}
