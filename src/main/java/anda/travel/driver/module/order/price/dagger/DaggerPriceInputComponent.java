/*
 * Builds a PriceInputPresenter and injects it into a PriceInputActivity. The Builder collects a
 * PriceInputModule for the view and an AppComponent for the order and user repositories. build()
 * requires both. Each inject call creates a new presenter and stores it on the activity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.order.price.PriceInputActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceInputPresenter;

import dagger.internal.Preconditions;

public final class DaggerPriceInputComponent implements PriceInputComponent {
    /**
     * Only the Builder sets this, so it is non-null after build().
     */
    private final PriceInputModule module;

    private final AppComponent appComponent;

    private DaggerPriceInputComponent(PriceInputModule priceInputModuleParam, AppComponent appComponentParam) {
        this.module = priceInputModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments go in the order view, order repository, user repository. A null repository throws
     * NullPointerException with the message shown.
     */
    private PriceInputPresenter createPresenter() {
        return new PriceInputPresenter(
                PriceInputModule_ProvideViewFactory.proxyProvideView(module),
                Preconditions.checkNotNull(
                        appComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PriceInputActivity injectActivity(PriceInputActivity instance) {
        // A second inject call overwrites the earlier presenter.
        PriceInputActivity_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(PriceInputActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private PriceInputModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        public PriceInputComponent build() {
            Preconditions.checkBuilderRequirement(module, PriceInputModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPriceInputComponent(this.module, this.appComponent);
        }

        /**
         * Rejects a null module at once. A null view inside it fails only when inject runs.
         */
        public Builder priceInputModule(PriceInputModule modulePram) {
            this.module = Preconditions.checkNotNull(modulePram);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }
}
