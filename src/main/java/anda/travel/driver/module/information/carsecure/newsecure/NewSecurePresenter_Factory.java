/*
 * Dagger factory for NewSecurePresenter. get takes a view and a UserRepository from its providers
 * and builds a new presenter on every call. newInstance lets a caller pass both objects directly.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSecurePresenter_Factory implements Factory<NewSecurePresenter> {
  private final Provider<NewSecureContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewSecurePresenter_Factory(Provider<NewSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewSecurePresenter get() {
    // The providers are read again on each call and nothing is cached, so whether the view or
    // repository is shared depends on the providers themselves.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static NewSecurePresenter_Factory create(Provider<NewSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewSecurePresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static NewSecurePresenter newInstance(NewSecureContract.View view,
      UserRepository userRepository) {
    return new NewSecurePresenter(view, userRepository);
  }
}
