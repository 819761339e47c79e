/*
 * Wraps an AMapModule as a Factory, so that each get() call asks the module for its view and
 * passes the result through a null check.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.AMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AMapModule_ProvideViewFactory implements Factory<AMapContract.View> {
  private final AMapModule module;

  public AMapModule_ProvideViewFactory(AMapModule module) {
    this.module = module;
  }

  @Override
  public AMapContract.View get() {
    return proxyProvideView(module);
  }

  public static AMapModule_ProvideViewFactory create(AMapModule module) {
    return new AMapModule_ProvideViewFactory(module);
  }

  public static AMapContract.View proxyProvideView(AMapModule instance) {
    // A null view from the module throws here instead of reaching the class being injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
