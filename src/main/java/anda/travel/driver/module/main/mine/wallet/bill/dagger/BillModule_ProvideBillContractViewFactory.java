/*
 * Wraps a BillModule so the injector can get its contract view. Both get() and the static method
 * go through provideBillContractView, which adds a null check.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideBillContractViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideBillContractViewFactory(BillModule module) {
    this.module = module;
  }

  public static BillModule_ProvideBillContractViewFactory create(BillModule module) {
    return new BillModule_ProvideBillContractViewFactory(module);
  }

  public static BillContract.View provideBillContractView(BillModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, at injection time rather than when the presenter later uses the view.
    return Preconditions.checkNotNull(instance.provideBillContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BillContract.View get() {
    return provideBillContractView(module);
  }
}
