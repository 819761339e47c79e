/*
 * Wraps CarFilesModule so Dagger can get the view through the Factory interface, with every lookup
 * going through one static, null-checked call.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.module.information.carfiles.CarFilesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarFilesModule_ProvideViewFactory implements Factory<CarFilesContract.View> {
  private final CarFilesModule module;

  public CarFilesModule_ProvideViewFactory(CarFilesModule module) {
    this.module = module;
  }

  @Override
  public CarFilesContract.View get() {
    return proxyProvideView(module);
  }

  public static CarFilesModule_ProvideViewFactory create(CarFilesModule module) {
    return new CarFilesModule_ProvideViewFactory(module);
  }

  public static CarFilesContract.View proxyProvideView(CarFilesModule instance) {
    // If provideView returns null, for example from a module built with a null view, this fails
    // with a NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
