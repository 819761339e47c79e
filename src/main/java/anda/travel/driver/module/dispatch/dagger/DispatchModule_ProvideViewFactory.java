/*
 * Supplies the dispatch view from a DispatchModule, either through a Factory instance or through
 * the static provideView helper, which DaggerDispatchComponent calls directly.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchModule_ProvideViewFactory implements Factory<DispatchContract.View> {
  private final DispatchModule module;

  public DispatchModule_ProvideViewFactory(DispatchModule module) {
    this.module = module;
  }

  @Override
  public DispatchContract.View get() {
    return provideView(module);
  }

  public static DispatchModule_ProvideViewFactory create(DispatchModule module) {
    return new DispatchModule_ProvideViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException here, so the module must be built with
   * a non-null view.
   */
  public static DispatchContract.View provideView(DispatchModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
