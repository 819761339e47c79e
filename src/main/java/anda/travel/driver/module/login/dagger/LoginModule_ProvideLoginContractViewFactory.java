/*
 * Exposes LoginModule's view as a Dagger Factory. Both get() and the static proxyProvideView call
 * the module's provideView and throw a NullPointerException if it returns null. A module built
 * with a null view therefore fails at injection time, not at construction.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.module.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginContractViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginContractViewFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginModule_ProvideLoginContractViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginContractViewFactory(module);
  }

  public static LoginContract.View proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginContract.View get() {
    return proxyProvideView(module);
  }
}
