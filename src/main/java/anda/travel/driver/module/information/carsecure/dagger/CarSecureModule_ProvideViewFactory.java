/*
 * Dagger factory for CarSecureModule's view binding. Both get and the static proxy call
 * provideView, so they return the same instance the module was built with.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.module.information.carsecure.CarSecureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarSecureModule_ProvideViewFactory implements Factory<CarSecureContract.View> {
  private final CarSecureModule module;

  public CarSecureModule_ProvideViewFactory(CarSecureModule module) {
    this.module = module;
  }

  @Override
  public CarSecureContract.View get() {
    return proxyProvideView(module);
  }

  public static CarSecureModule_ProvideViewFactory create(CarSecureModule module) {
    return new CarSecureModule_ProvideViewFactory(module);
  }

  public static CarSecureContract.View proxyProvideView(CarSecureModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
