/*
 * Dagger factory that builds a fresh WithdrawWalletPresenter on every get, pulling the repository
 * and the view from their providers at that moment. create wires the providers, and newInstance
 * calls the presenter's constructor directly.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawWalletPresenter_Factory implements Factory<WithdrawWalletPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WithdrawWalletContract.View> viewProvider;

  public WithdrawWalletPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawWalletContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawWalletPresenter get() {
    // Nothing is cached here: two get calls yield two presenters, each holding whatever instances
    // the providers return.
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }

  public static WithdrawWalletPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawWalletContract.View> viewProvider) {
    return new WithdrawWalletPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  /** Proxies {@link WithdrawWalletPresenter#WithdrawWalletPresenter(UserRepository,WithdrawWalletContract.View)} */
  public static WithdrawWalletPresenter newInstance(
      UserRepository userRepository, WithdrawWalletContract.View view) {
    return new WithdrawWalletPresenter(userRepository, view);
  }
}
