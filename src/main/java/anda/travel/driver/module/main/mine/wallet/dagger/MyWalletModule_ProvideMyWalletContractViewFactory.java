/*
 * Wraps a MyWalletModule so injection code can obtain its contract view. Both get() and the static
 * helper route through provideMyWalletContractView, which refuses a null result.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.module.main.mine.wallet.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletContractViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletContractViewFactory(MyWalletModule module) {
    this.module = module;
  }

  public static MyWalletModule_ProvideMyWalletContractViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletContractViewFactory(module);
  }

  public static MyWalletContract.View provideMyWalletContractView(MyWalletModule instance) {
    // If the module was created with a null view, this throws a NullPointerException with this
    // message when the presenter is being built.
    return Preconditions.checkNotNull(instance.provideMyWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyWalletContract.View get() {
    return provideMyWalletContractView(module);
  }
}
