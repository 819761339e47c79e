/*
 * Supplies LoginTransContract.View from a LoginTransModule. get() and the static proxyProvideView
 * both end in the module's provideView, and a null result is rejected.
 */
package anda.travel.driver.module.login.transition.dagger;

import anda.travel.driver.module.login.transition.LoginTransContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginTransModule_ProvideDutyContractViewFactory implements Factory<LoginTransContract.View> {
  private final LoginTransModule module;

  public LoginTransModule_ProvideDutyContractViewFactory(LoginTransModule module) {
    this.module = module;
  }

  @Override
  public LoginTransContract.View get() {
    return proxyProvideView(module);
  }

  public static LoginTransModule_ProvideDutyContractViewFactory create(LoginTransModule module) {
    return new LoginTransModule_ProvideDutyContractViewFactory(module);
  }

  /**
   * The component calls this static path directly, so no factory instance is needed. It throws
   * NullPointerException when the module holds a null view.
   */
  public static LoginTransContract.View proxyProvideView(LoginTransModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
