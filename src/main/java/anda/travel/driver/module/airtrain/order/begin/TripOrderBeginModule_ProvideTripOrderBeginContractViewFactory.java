/*
 * Supplies the view held by a TripOrderBeginModule. Both get() and the static proxy call
 * provideView() and throw NullPointerException with the message below when it returns null, as it
 * does if the module was built with a null view.
 */
package anda.travel.driver.module.airtrain.order.begin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripOrderBeginModule_ProvideTripOrderBeginContractViewFactory implements Factory<TripOrderBeginContract.View> {
  private final TripOrderBeginModule module;

  public TripOrderBeginModule_ProvideTripOrderBeginContractViewFactory(
      TripOrderBeginModule module) {
    this.module = module;
  }

  @Override
  public TripOrderBeginContract.View get() {
    return proxyProvideTripOrderBeginContractView(module);
  }

  public static TripOrderBeginModule_ProvideTripOrderBeginContractViewFactory create(
      TripOrderBeginModule module) {
    return new TripOrderBeginModule_ProvideTripOrderBeginContractViewFactory(module);
  }

  public static TripOrderBeginContract.View proxyProvideTripOrderBeginContractView(TripOrderBeginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
