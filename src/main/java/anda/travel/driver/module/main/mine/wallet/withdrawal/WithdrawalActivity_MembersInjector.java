/*
 * Sets WithdrawalActivity's presenter field. create wraps a provider, and injectMembers takes a
 * value from it and assigns it through injectPresenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<WithdrawalPresenter> presenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(
      Provider<WithdrawalPresenter> mPresenterProvider) {
    return new WithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // A value is fetched from the provider on each call; whether it is a new presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity.mPresenter")
  public static void injectPresenter(
      WithdrawalActivity instance, WithdrawalPresenter mPresenter) {
    // Writes the package-visible field directly, which is why the field cannot be private.
    instance.presenter = mPresenter;
  }
}
