package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.module.account.center.DriverCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract view by calling the module's provider method on each request.
 */
public final class DriverCenterModule_ProvideDriverCenterContractViewFactory implements Factory<DriverCenterContract.View> {
  private final DriverCenterModule module;

  public DriverCenterModule_ProvideDriverCenterContractViewFactory(DriverCenterModule module) {
    this.module = module;
  }

  @Override
  public DriverCenterContract.View get() {
    return proxyProvideView(module);
  }

  public static DriverCenterModule_ProvideDriverCenterContractViewFactory create(
      DriverCenterModule module) {
    return new DriverCenterModule_ProvideDriverCenterContractViewFactory(module);
  }

  public static DriverCenterContract.View proxyProvideView(DriverCenterModule instance) {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
