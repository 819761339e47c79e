/*
 * Supplies the contract view from a DriverTrainingModule. get and the static proxyProvideView both
 * call provideView and reject a null result with NullPointerException and a message, so a module
 * built with a null view fails at injection time. create wraps a module in a new factory.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverTrainingModule_ProvideViewFactory implements Factory<DriverTrainingContract.View> {
  private final DriverTrainingModule module;

  public DriverTrainingModule_ProvideViewFactory(DriverTrainingModule module) {

    this.module = module;
  }

  @Override
  public DriverTrainingContract.View get() {
    return proxyProvideView(module);
  }

  public static DriverTrainingModule_ProvideViewFactory create(DriverTrainingModule module) {
    return new DriverTrainingModule_ProvideViewFactory(module);
  }

  public static DriverTrainingContract.View proxyProvideView(DriverTrainingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
