/*
 * Builds NoticeListPresenter instances from a view provider and a user repository provider. get
 * reads both providers on every call, so each call yields a new presenter; newInstance builds one
 * from values already in hand.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<NoticeListContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoticeListPresenter_Factory(
      Provider<NoticeListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // The view provider is read before the repository provider, matching the constructor's
    // argument order.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static NoticeListPresenter_Factory create(
      Provider<NoticeListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticeListPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static NoticeListPresenter newInstance(
      NoticeListContract.View view, UserRepository userRepository) {
    return new NoticeListPresenter(view, userRepository);
  }
}
