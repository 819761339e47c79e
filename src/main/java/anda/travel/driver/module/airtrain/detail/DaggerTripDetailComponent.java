/*
 * Builds the trip detail component. The builder collects an AppComponent and a TripDetailModule,
 * and build checks that both were given. inject then creates a new TripDetailPresenter from the
 * module's view and the app component's user and order repositories, and stores it in the
 * activity. Nothing is cached, so each inject call makes a new presenter.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTripDetailComponent implements TripDetailComponent {
    private final AppComponent appComponent;

    private final TripDetailModule tripDetailModule;

    private DaggerTripDetailComponent(
            TripDetailModule tripDetailModuleParam, AppComponent appComponentParam) {
        this.tripDetailModule = tripDetailModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each repository is checked for null, so an AppComponent that returns null fails here with a
     * NullPointerException rather than later inside the presenter.
     */
    private TripDetailPresenter createPresenter() {
        return new TripDetailPresenter(
                TripDetailModule_ProvideTripDetailContractViewFactory.provideView(tripDetailModule),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        appComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private TripDetailActivity injectActivity(TripDetailActivity instance) {
        TripDetailActivity_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(TripDetailActivity tripDetailActivity) {
        injectActivity(tripDetailActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private TripDetailModule tripDetailModule;

        private Builder() {
        }

        /**
         * A null argument is rejected at once, not at build time.
         */
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Both setters must be called before build; a missing module or app component makes
         * checkBuilderRequirement throw an IllegalStateException.
         */
        public TripDetailComponent build() {
            Preconditions.checkBuilderRequirement(tripDetailModule, TripDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTripDetailComponent(tripDetailModule, appComponent);
        }

        public Builder tripDetailModule(TripDetailModule tripDetailModuleParam) {
            this.tripDetailModule = Preconditions.checkNotNull(tripDetailModuleParam);
            return this;
        }
    }
}
