/*
 * Creates PerfectInformationPresenter instances for Dagger. get() builds a new presenter from the
 * view and repository providers on every call. The static newPerfectInformationPresenter builds
 * one from values already in hand.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInformationPresenter_Factory implements Factory<PerfectInformationPresenter> {
  private final Provider<PerfectInformationContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PerfectInformationPresenter_Factory(Provider<PerfectInformationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PerfectInformationPresenter get() {
    // Nothing is cached, so two get() calls return two separate presenters. They may still share a
    // view and a repository if the providers return the same instances.
    return new PerfectInformationPresenter(viewProvider.get(), userRepositoryProvider.get());
  }

  public static PerfectInformationPresenter_Factory create(
      Provider<PerfectInformationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PerfectInformationPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static PerfectInformationPresenter newPerfectInformationPresenter(
      PerfectInformationContract.View view, UserRepository userRepository) {
    return new PerfectInformationPresenter(view, userRepository);
  }
}
