/*
 * Supplies the view held by an IdentifyModule, either through a Factory bound to one module or
 * through the static proxyProvideView.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyModule_ProvideViewFactory implements Factory<IdentifyContract.View> {
  private final IdentifyModule module;

  public IdentifyModule_ProvideViewFactory(IdentifyModule module) {
    this.module = module;
  }

  public static IdentifyModule_ProvideViewFactory create(IdentifyModule module) {
    return new IdentifyModule_ProvideViewFactory(module);
  }

  public static IdentifyContract.View proxyProvideView(IdentifyModule instance) {
    // A module built with a null view fails here with a NullPointerException instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdentifyContract.View get() {
    return proxyProvideView(module);
  }
}
