/*
 * Exposes SelectBankModule.provideView both as a Dagger Factory and as a static proxy.
 * DaggerSelectBankComponent uses the proxy when it builds the presenter.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankModule_ProvideViewFactory implements Factory<SelectBankContract.View> {
  private final SelectBankModule module;

  public SelectBankModule_ProvideViewFactory(SelectBankModule module) {
    this.module = module;
  }

  @Override
  public SelectBankContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectBankModule_ProvideViewFactory create(SelectBankModule module) {
    return new SelectBankModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SelectBankModule#provideView()}. */
  public static SelectBankContract.View proxyProvideView(SelectBankModule instance) {
    // A module built with a null view fails here with NullPointerException, so the presenter never
    // receives a null view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
