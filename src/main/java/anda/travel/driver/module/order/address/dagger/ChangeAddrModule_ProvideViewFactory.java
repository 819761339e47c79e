/*
 * Generated Dagger factory that asks a ChangeAddrModule for its view and rejects a null result by
 * throwing a NullPointerException with the fixed message.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddrModule_ProvideViewFactory implements Factory<ChangeAddrContract.View> {
  private final ChangeAddrModule module;

  public ChangeAddrModule_ProvideViewFactory(ChangeAddrModule module) {
    this.module = module;
  }

  @Override
  public ChangeAddrContract.View get() {
    return proxyProvideView(module);
  }

  public static ChangeAddrModule_ProvideViewFactory create(ChangeAddrModule module) {
    return new ChangeAddrModule_ProvideViewFactory(module);
  }

  /**
   * Static path that DaggerChangeAddrComponent calls directly, with no factory instance.
   */
  public static ChangeAddrContract.View proxyProvideView(ChangeAddrModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
