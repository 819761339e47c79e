/*
 * Wires TripOrderBeginFragment to its presenter. The Builder needs both a TripOrderBeginModule and
 * an AppComponent, and build() throws IllegalStateException if either is missing. inject() builds
 * a fresh TripOrderBeginPresenter from the module's view and the AppComponent's user and order
 * repositories, then stores it in the fragment. Nothing is cached, so each inject call yields a
 * new presenter.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTripOrderBeginComponent implements TripOrderBeginComponent {
  private final AppComponent appComponent;

  private final TripOrderBeginModule module;

  private DaggerTripOrderBeginComponent(TripOrderBeginModule module,
      AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TripOrderBeginFragment tripOrderBeginFragment) {
    injectFragment(tripOrderBeginFragment);
  }

  private TripOrderBeginPresenter createPresenter() {
    // A null from either AppComponent repository getter throws NullPointerException here, before
    // the presenter is constructed.
    return new TripOrderBeginPresenter(TripOrderBeginModule_ProvideTripOrderBeginContractViewFactory.proxyProvideTripOrderBeginContractView(module), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TripOrderBeginFragment injectFragment(TripOrderBeginFragment instance) {
    TripOrderBeginFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private TripOrderBeginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(TripOrderBeginModule module) {
      // A null module fails immediately here rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TripOrderBeginComponent build() {
      Preconditions.checkBuilderRequirement(module, TripOrderBeginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTripOrderBeginComponent(module, appComponent);
    }
  }
}
