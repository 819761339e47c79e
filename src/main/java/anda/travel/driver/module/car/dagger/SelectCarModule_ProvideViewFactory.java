/*
 * Wraps SelectCarModule.provideView behind Dagger's Factory interface. Both get and the static
 * provideView return the module's stored view, and both throw a NullPointerException if that view
 * is null.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvideViewFactory implements Factory<SelectCarContract.View> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideViewFactory(SelectCarModule module) {
    this.module = module;
  }

  public static SelectCarModule_ProvideViewFactory create(SelectCarModule module) {
    return new SelectCarModule_ProvideViewFactory(module);
  }

  /**
   * The static form lets a component read from the module directly without creating a factory
   * object.
   */
  public static SelectCarContract.View provideView(SelectCarModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectCarContract.View get() {
    return provideView(module);
  }
}
