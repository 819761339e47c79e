/*
 * Wraps an ANavigateModule as a Factory, so that each get() call asks the module for its view and
 * passes the result through a null check.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.ANavigateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ANavigateModule_ProvideViewFactory implements Factory<ANavigateContract.View> {
  private final ANavigateModule module;

  public ANavigateModule_ProvideViewFactory(ANavigateModule module) {
    this.module = module;
  }

  @Override
  public ANavigateContract.View get() {
    return proxyProvideView(module);
  }

  public static ANavigateModule_ProvideViewFactory create(ANavigateModule module) {
    return new ANavigateModule_ProvideViewFactory(module);
  }

  /**
   * Static so the component can fetch the view without creating a factory object. A null view
   * throws instead of being passed on to the presenter.
   */
  public static ANavigateContract.View proxyProvideView(ANavigateModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
