/*
 * Exposes ProtocolModule's view as a Dagger Factory. Both get() and the static proxyProvideView
 * call provideView and throw a NullPointerException with the given message when it returns null.
 * DaggerProtocolComponent calls the static form directly.
 */
package anda.travel.driver.module.login.protocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtocolModule_ProvideLoginContractViewFactory implements Factory<ProtocolContract.View> {
  private final ProtocolModule module;

  public ProtocolModule_ProvideLoginContractViewFactory(ProtocolModule module) {
    this.module = module;
  }

  public static ProtocolModule_ProvideLoginContractViewFactory create(ProtocolModule module) {
    return new ProtocolModule_ProvideLoginContractViewFactory(module);
  }

  public static ProtocolContract.View proxyProvideView(ProtocolModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProtocolContract.View get() {
    return proxyProvideView(module);
  }
}
