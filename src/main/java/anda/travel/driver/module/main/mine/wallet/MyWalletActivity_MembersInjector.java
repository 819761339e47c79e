/*
 * Sets the activity's presenter field, either from a provider in injectMembers or directly through
 * the static injectPresenter that the component calls.
 */
package anda.travel.driver.module.main.mine.wallet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<MyWalletPresenter> presenterProvider;

  public MyWalletActivity_MembersInjector(Provider<MyWalletPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<MyWalletPresenter> mPresenterProvider) {
    return new MyWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // Takes one value from the provider on each call; whether that is a new presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.MyWalletActivity.mPresenter")
  public static void injectPresenter(MyWalletActivity instance, MyWalletPresenter mPresenter) {
    // Writes the package-visible field directly, which is why this class sits in the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
