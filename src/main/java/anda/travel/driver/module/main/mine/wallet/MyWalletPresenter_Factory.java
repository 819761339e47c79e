/*
 * Creates MyWalletPresenter instances from two providers, one for the user repository and one for
 * the view. get() asks both providers on every call and builds a new presenter each time, while
 * newInstance lets a caller pass the two arguments directly.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyWalletContract.View> viewProvider;

  public MyWalletPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static MyWalletPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract.View> viewProvider) {
    return new MyWalletPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  public static MyWalletPresenter newInstance(
      UserRepository userRepository, MyWalletContract.View view) {
    return new MyWalletPresenter(userRepository, view);
  }

  @Override
  public MyWalletPresenter get() {
    // The providers are read in the constructor's parameter order, repository first, then the
    // view.
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }
}
