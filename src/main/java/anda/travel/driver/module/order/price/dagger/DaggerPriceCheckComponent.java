/*
 * Builds a PriceCheckPresenter and injects it into a PriceCheckActivity. The Builder takes a
 * PriceCheckModule, which supplies the view, and an AppComponent, which supplies the order, user,
 * analyze and duty repositories. build() needs both to be set. Each inject call then makes a new
 * presenter from them.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceCheckPresenter;

import dagger.internal.Preconditions;

public final class DaggerPriceCheckComponent implements PriceCheckComponent {
    /**
     * Set once through the Builder. Because build() checks it, it is never null on a built
     * component.
     */
    private final PriceCheckModule module;

    /**
     * Repositories are fetched from here on every createPresenter call. They are not cached in
     * this class.
     */
    private final AppComponent appComponent;

    private DaggerPriceCheckComponent(PriceCheckModule priceCheckModuleParam, AppComponent appComponentParam) {
        this.module = priceCheckModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments go in constructor order: view, order, user, analyze, duty. A null from any
     * repository getter throws NullPointerException with the message shown, so the presenter never
     * receives it.
     */
    private PriceCheckPresenter createPresenter() {
        return new PriceCheckPresenter(
                PriceCheckModule_ProvideViewFactory.proxyProvideView(module),
                Preconditions.checkNotNull(
                        appComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getAnalyzeRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getDutyRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PriceCheckActivity injectActivity(PriceCheckActivity instance) {
        PriceCheckActivity_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(PriceCheckActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private PriceCheckModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was never called.
         */
        public PriceCheckComponent build() {
            Preconditions.checkBuilderRequirement(module, PriceCheckModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPriceCheckComponent(this.module, this.appComponent);
        }

        /**
         * A null module is rejected here. A module that holds a null view still passes, and only
         * fails when inject builds the presenter.
         */
        public Builder priceCheckModule(PriceCheckModule modulePram) {
            this.module = Preconditions.checkNotNull(modulePram);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }
}
