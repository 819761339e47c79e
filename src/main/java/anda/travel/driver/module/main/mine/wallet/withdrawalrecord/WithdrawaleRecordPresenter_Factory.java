/*
 * Dagger factory for the record presenter: get() pulls a repository and a view from their
 * providers and builds a new presenter each time, while newInstance builds one from values already
 * in hand.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawaleRecordPresenter_Factory implements Factory<WithdrawaleRecordPresenter> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WithdrawaleRecordContract.View> viewProvider;

  public WithdrawaleRecordPresenter_Factory(Provider<UserRepository> userRepositoryProvider, Provider<WithdrawaleRecordContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawaleRecordPresenter get() {
    // Nothing is cached: two get() calls give two presenters, each with whatever the providers
    // return at that moment.
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }

  public static WithdrawaleRecordPresenter_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<WithdrawaleRecordContract.View> viewProvider) {
    return new WithdrawaleRecordPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  public static WithdrawaleRecordPresenter newInstance(UserRepository userRepository, WithdrawaleRecordContract.View view) {
    return new WithdrawaleRecordPresenter(userRepository, view);
  }
}
