/*
 * Implements TripOrderComponent for the trip order screen. The Builder collects a TripOrderModule
 * and an AppComponent, and build() checks that both were supplied. inject() builds a
 * TripOrderPresenter from the module's view and the app component's user and order repositories,
 * then stores it in the activity's presenter field. Nothing is cached, so each inject call creates
 * a new presenter.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTripOrderComponent implements TripOrderComponent {
  private final AppComponent appComponent;

  private final TripOrderModule tripOrderModule;

  private DaggerTripOrderComponent(TripOrderModule tripOrderModuleParam, AppComponent appComponentParam) {
    this.tripOrderModule = tripOrderModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TripOrderActivity tripOrderActivity) {
    injectTripOrderActivity(tripOrderActivity);
  }

  /**
   * Builds a new presenter on every call. checkNotNull throws NullPointerException with the given
   * message if AppComponent returns null for either repository.
   */
  private TripOrderPresenter getTripOrderPresenter() {
    return new TripOrderPresenter(TripOrderModule_ProvideTripOrderContractViewFactory.proxyProvideTripOrderContractView(tripOrderModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TripOrderActivity injectTripOrderActivity(TripOrderActivity instance) {
    TripOrderActivity_MembersInjector.injectPresenter(instance, getTripOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private TripOrderModule tripOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TripOrderComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException, so
      // both tripOrderModule(...) and appComponent(...) must be called before build().
      Preconditions.checkBuilderRequirement(tripOrderModule, TripOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTripOrderComponent(tripOrderModule, appComponent);
    }

    public Builder tripOrderModule(TripOrderModule tripOrderModule) {
      // A null argument fails here, at the setter, rather than later in build().
      this.tripOrderModule = Preconditions.checkNotNull(tripOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
