/*
 * Builds ProtocolPresenter for injection. get pulls a view and a UserRepository from the two
 * providers and passes them to newInstance, which calls the constructor.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolPresenter_Factory implements Factory<ProtocolPresenter> {
  private final Provider<ProtocolContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProtocolPresenter_Factory(
      Provider<ProtocolContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProtocolPresenter get() {
    // Each call makes a new presenter; nothing is cached here.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static ProtocolPresenter_Factory create(
      Provider<ProtocolContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProtocolPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static ProtocolPresenter newInstance(ProtocolContract.View view,
      UserRepository userRepository) {
    return new ProtocolPresenter(view, userRepository);
  }
}
