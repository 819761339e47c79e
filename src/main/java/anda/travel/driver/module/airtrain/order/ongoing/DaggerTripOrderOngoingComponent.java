/*
 * Puts a presenter into TripOrderOngoingFragment. The Builder needs both a TripOrderOngoingModule
 * and an AppComponent before build, and the component keeps both. Each inject call builds a new
 * TripOrderOngoingPresenter from the module's view plus four repositories taken from AppComponent,
 * and sets it on the fragment. Nothing is cached, so injecting twice gives two separate
 * presenters.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTripOrderOngoingComponent implements TripOrderOngoingComponent {
  private final TripOrderOngoingModule ongoingModule;

  private final AppComponent appComponent;

  private DaggerTripOrderOngoingComponent(
      TripOrderOngoingModule tripOrderOngoingModuleParam,
      AppComponent appComponentParam) {
    this.ongoingModule = tripOrderOngoingModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TripOrderOngoingPresenter createPresenter() {
    // Every repository from AppComponent passes a null check, so a null from the app component
    // throws a NullPointerException here and never reaches the presenter. The argument order must
    // match the presenter constructor: view, order, user, analyze, duty.
    return new TripOrderOngoingPresenter(
    TripOrderOngoingModule_ProvideTripOrderOngoingContractViewFactory.proxyProvideView(ongoingModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAnalyzeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TripOrderOngoingFragment injectFragment(TripOrderOngoingFragment instance) {
    TripOrderOngoingFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(TripOrderOngoingFragment tripOrderOngoingFragment) {
    injectFragment(tripOrderOngoingFragment);
  }

  public static final class Builder {
    private TripOrderOngoingModule ongoingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(TripOrderOngoingModule tripOrderOngoingModule) {
      this.ongoingModule = Preconditions.checkNotNull(tripOrderOngoingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TripOrderOngoingComponent build() {
      // build throws IllegalStateException if the module or the app component was never set. The
      // two setters already reject null arguments.
      Preconditions.checkBuilderRequirement(ongoingModule, TripOrderOngoingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTripOrderOngoingComponent(ongoingModule, appComponent);
    }
  }
}
