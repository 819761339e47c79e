/*
 * Supplies the help-center view from a module in two ways: through a provider object bound to one
 * module, or through a static call that takes any module. Both routes go through the module's
 * provide method.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.module.main.mine.help.HelpCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterModule_ProvideHelpCenterContractViewFactory implements Factory<HelpCenterContract.View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterContractViewFactory(HelpCenterModule module) {
    this.module = module;
  }

  public static HelpCenterModule_ProvideHelpCenterContractViewFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterContractViewFactory(module);
  }

  // A null view from the module throws NullPointerException here instead of being injected.
  public static HelpCenterContract.View proxyProvideView(HelpCenterModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpCenterContract.View get() {
    return proxyProvideView(module);
  }
}
