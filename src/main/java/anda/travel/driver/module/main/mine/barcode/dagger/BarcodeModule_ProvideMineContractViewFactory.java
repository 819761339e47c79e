/*
 * Dagger factory that exposes the module's view binding as a provider.
 */
package anda.travel.driver.module.main.mine.barcode.dagger;

import anda.travel.driver.module.main.mine.barcode.BarcodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeModule_ProvideMineContractViewFactory
    implements Factory<BarcodeContract.View> {
  private final BarcodeModule module;

  public BarcodeModule_ProvideMineContractViewFactory(BarcodeModule module) {
    this.module = module;
  }

  @Override
  public BarcodeContract.View get() {
    return provideView(module);
  }

  public static BarcodeModule_ProvideMineContractViewFactory create(BarcodeModule module) {
    return new BarcodeModule_ProvideMineContractViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module holds a null view, because
   * the provides method is not marked nullable.
   */
  public static BarcodeContract.View provideView(BarcodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
