/*
 * Dagger factory that builds a BarcodePresenter from a view provider and a repository provider.
 */
package anda.travel.driver.module.main.mine.barcode;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodePresenter_Factory implements Factory<BarcodePresenter> {
  private final Provider<BarcodeContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BarcodePresenter_Factory(
      Provider<BarcodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BarcodePresenter get() {
    // Pulls fresh values from both providers on every call, so each get constructs a separate
    // presenter.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static BarcodePresenter_Factory create(
      Provider<BarcodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BarcodePresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers.
   */
  public static BarcodePresenter newInstance(
      BarcodeContract.View view, UserRepository userRepository) {
    return new BarcodePresenter(view, userRepository);
  }
}
