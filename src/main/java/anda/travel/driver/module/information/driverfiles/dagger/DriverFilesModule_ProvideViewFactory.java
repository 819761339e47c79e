/*
 * Dagger factory for the view binding of DriverFilesModule. get and the static provideView both
 * read the view from the module instance.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.module.information.driverfiles.DriverFilesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverFilesModule_ProvideViewFactory implements Factory<DriverFilesContract.View> {
  private final DriverFilesModule module;

  public DriverFilesModule_ProvideViewFactory(DriverFilesModule module) {
    this.module = module;
  }

  @Override
  public DriverFilesContract.View get() {
    return provideView(module);
  }

  public static DriverFilesModule_ProvideViewFactory create(DriverFilesModule module) {
    return new DriverFilesModule_ProvideViewFactory(module);
  }

  public static DriverFilesContract.View provideView(DriverFilesModule instance) {
    // A module that returns null here makes this throw, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
