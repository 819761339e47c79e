/*
 * Factory that builds a new IdentifyPresenter on every get, pulling the repository and then the
 * view from their providers. newInstance builds the presenter directly from values already in
 * hand, and create wraps the two providers.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyPresenter_Factory implements Factory<IdentifyPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IdentifyContract.View> viewProvider;

  public IdentifyPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentifyPresenter get() {
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }

  public static IdentifyPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract.View> viewProvider) {
    return new IdentifyPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  public static IdentifyPresenter newInstance(UserRepository userRepository,
      IdentifyContract.View view) {
    return new IdentifyPresenter(userRepository, view);
  }
}
