/*
 * Builds WithdrawalPresenter from two providers. Each get() fetches both dependencies and passes
 * them to the constructor, while newWithdrawalPresenter builds a presenter directly from values
 * already at hand.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WithdrawalContract.View> viewProvider;

  public WithdrawalPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawalContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    // Both providers are asked on every call, so how many presenters exist depends on how they are
    // scoped.
    return newWithdrawalPresenter(userRepositoryProvider.get(), viewProvider.get());
  }

  public static WithdrawalPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawalContract.View> viewProvider) {
    return new WithdrawalPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  /** Proxies {@link WithdrawalPresenter#WithdrawalPresenter(UserRepository, WithdrawalContract.View)} */
  public static WithdrawalPresenter newWithdrawalPresenter(
      UserRepository userRepository, WithdrawalContract.View view) {
    return new WithdrawalPresenter(userRepository, view);
  }
}
