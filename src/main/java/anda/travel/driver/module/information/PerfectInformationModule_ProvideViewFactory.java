/*
 * Exposes PerfectInformationModule.provideView to Dagger. get() and the static proxyProvideView
 * both return the module's view, and create() binds a factory to one module.
 */
package anda.travel.driver.module.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInformationModule_ProvideViewFactory implements Factory<PerfectInformationContract.View> {
  private final PerfectInformationModule module;

  public PerfectInformationModule_ProvideViewFactory(PerfectInformationModule module) {
    this.module = module;
  }

  @Override
  public PerfectInformationContract.View get() {
    return proxyProvideView(module);
  }

  public static PerfectInformationModule_ProvideViewFactory create(PerfectInformationModule module) {
    return new PerfectInformationModule_ProvideViewFactory(module);
  }

  public static PerfectInformationContract.View proxyProvideView(PerfectInformationModule instance) {
    // A module built with a null view makes this throw a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
