/*
 * Creates SelectBankPresenter instances for Dagger. get() pulls a user repository and a view from
 * its two providers on each call and passes them to the constructor. The static
 * newSelectBankPresenter builds one from values the caller already holds.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelectBankContract.View> viewProvider;

  public SelectBankPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelectBankContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectBankPresenter get() {
    // Nothing is cached: every get() constructs a new presenter and asks both providers again.
    return new SelectBankPresenter(userRepositoryProvider.get(), viewProvider.get());
  }

  public static SelectBankPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelectBankContract.View> viewProvider) {
    return new SelectBankPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  /** Proxies {@link SelectBankPresenter#SelectBankPresenter(UserRepository, SelectBankContract.View)}. */
  public static SelectBankPresenter newSelectBankPresenter(
      UserRepository userRepository, SelectBankContract.View view) {
    return new SelectBankPresenter(userRepository, view);
  }
}
