/*
 * Supplies MessageContract.View from a MessageModule. Callers either keep a Factory instance,
 * whose get() delegates to the static proxy, or call the proxy directly, as DaggerMessageComponent
 * does. The proxy throws NullPointerException if the module's method returns null.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.module.main.mine.message.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageContractViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageContractViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return proxyProvideMessageContractView(module);
  }

  /**
   * Creates a new factory on each call; the module reference is kept, not copied.
   */
  public static MessageModule_ProvideMessageContractViewFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageContractViewFactory(module);
  }

  public static MessageContract.View proxyProvideMessageContractView(MessageModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
