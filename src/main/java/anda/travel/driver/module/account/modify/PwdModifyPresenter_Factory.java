/*
 * Builds PwdModifyPresenter instances from a user repository provider and a view provider, or
 * directly through newInstance; nothing is cached, so every get returns a separate presenter.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdModifyPresenter_Factory implements Factory<PwdModifyPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PwdModifyContract.View> viewProvider;

  public PwdModifyPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static PwdModifyPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    return new PwdModifyPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  public static PwdModifyPresenter newInstance(UserRepository userRepository,
      PwdModifyContract.View view) {
    return new PwdModifyPresenter(userRepository, view);
  }

  @Override
  public PwdModifyPresenter get() {
    // Each get queries both providers and passes the repository first to match the constructor's
    // parameter order.
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }
}
