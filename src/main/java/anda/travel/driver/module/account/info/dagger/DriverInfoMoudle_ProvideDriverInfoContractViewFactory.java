/*
 * Supplies the view held by a DriverInfoMoudle, either from a Factory bound to one module or
 * through the static proxyProvideView.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverInfoMoudle_ProvideDriverInfoContractViewFactory implements Factory<DriverInfoContract.View> {
  private final DriverInfoMoudle module;

  public DriverInfoMoudle_ProvideDriverInfoContractViewFactory(DriverInfoMoudle module) {
    this.module = module;
  }

  public static DriverInfoMoudle_ProvideDriverInfoContractViewFactory create(
      DriverInfoMoudle module) {
    return new DriverInfoMoudle_ProvideDriverInfoContractViewFactory(module);
  }

  public static DriverInfoContract.View proxyProvideView(DriverInfoMoudle instance) {
    // A module built with a null view makes this throw a NullPointerException with the given
    // message rather than return null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverInfoContract.View get() {
    return proxyProvideView(module);
  }
}
