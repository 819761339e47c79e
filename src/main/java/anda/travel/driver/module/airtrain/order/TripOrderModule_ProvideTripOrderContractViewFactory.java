/*
 * Supplies the TripOrderContract.View held by a TripOrderModule for injection. Both get() and the
 * static proxy call the module's provideTripOrderContractView() and null-check the result, so each
 * request goes back to the module and nothing is cached.
 */
package anda.travel.driver.module.airtrain.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripOrderModule_ProvideTripOrderContractViewFactory implements Factory<TripOrderContract.View> {
  private final TripOrderModule module;

  public TripOrderModule_ProvideTripOrderContractViewFactory(TripOrderModule module) {
    this.module = module;
  }

  @Override
  public TripOrderContract.View get() {
    // Delegates to the static proxy, so both paths share the same null check.
    return proxyProvideTripOrderContractView(module);
  }

  public static TripOrderModule_ProvideTripOrderContractViewFactory create(TripOrderModule module) {
    return new TripOrderModule_ProvideTripOrderContractViewFactory(module);
  }

  /**
   * A null from provideTripOrderContractView() fails here with NullPointerException, at injection time.
   */
  public static TripOrderContract.View proxyProvideTripOrderContractView(TripOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideTripOrderContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
