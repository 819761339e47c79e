/*
 * Dagger factory that hands out the view held by a TripOrderOngoingModule; every get goes through
 * proxyProvideView, which asks the module again and rejects a null result.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripOrderOngoingModule_ProvideTripOrderOngoingContractViewFactory implements Factory<TripOrderOngoingContract.View> {
  private final TripOrderOngoingModule module;

  public TripOrderOngoingModule_ProvideTripOrderOngoingContractViewFactory(
      TripOrderOngoingModule module) {
    this.module = module;
  }

  public static TripOrderOngoingModule_ProvideTripOrderOngoingContractViewFactory create(
      TripOrderOngoingModule module) {
    return new TripOrderOngoingModule_ProvideTripOrderOngoingContractViewFactory(module);
  }

  public static TripOrderOngoingContract.View proxyProvideView(TripOrderOngoingModule instance) {
    // Throws NullPointerException with this message if the module holds a null view, so a missing
    // view fails at injection time rather than inside the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripOrderOngoingContract.View get() {
    return proxyProvideView(module);
  }
}
