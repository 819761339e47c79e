/*
 * Wraps RulesActivityModule.provideView so the view can be obtained in two ways: through a Factory
 * instance, or through the static proxy that the rules component uses. Both paths reject a null
 * view.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulesActivityModule_ProvideRulesActivityContractViewFactory
    implements Factory<RulesContract.View> {
  private final RulesActivityModule module;

  public RulesActivityModule_ProvideRulesActivityContractViewFactory(
      RulesActivityModule module) {
    this.module = module;
  }

  @Override
  public RulesContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RulesActivityModule_ProvideRulesActivityContractViewFactory create(RulesActivityModule module) {
    return new RulesActivityModule_ProvideRulesActivityContractViewFactory(module);
  }

  /** Proxies {@link RulesActivityModule#provideView()}. */
  public static RulesContract.View proxyProvideRulesActivityContractView(
      RulesActivityModule instance) {
    // DaggerRulesActivityComponent calls this directly. A module built with a null view throws
    // NullPointerException here, when the presenter is created, not when the module was
    // constructed.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
