/*
 * Builds OfflineDownloadPresenter for Dagger: it holds providers for the view and the two
 * repositories and, on each get, takes one value from every provider and passes them to the
 * presenter's constructor. create wraps a set of providers in a factory, while newInstance builds
 * a presenter straight from values already in hand.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDownloadPresenter_Factory implements Factory<OfflineDownloadPresenter> {
  private final Provider<OfflineDownloadContract.View> viewProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OfflineDownloadPresenter_Factory(
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfflineDownloadPresenter get() {
    // Nothing is cached here, so every get constructs a new presenter.
    return newInstance(
        viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OfflineDownloadPresenter_Factory create(
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OfflineDownloadPresenter_Factory(
        viewProvider, offlineRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three instances build a presenter without any providers.
   */
  public static OfflineDownloadPresenter newInstance(
      OfflineDownloadContract.View view,
      OfflineRepository offlineRepository,
      UserRepository userRepository) {
    return new OfflineDownloadPresenter(view, offlineRepository, userRepository);
  }
}
