/*
 * Builds CodePresenter by taking a view and a UserRepository from their providers on each get
 * call, so every call constructs a new presenter. The static newInstance builds one directly from
 * given values, and create wraps the two providers in a factory.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final Provider<CodeContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CodePresenter_Factory(Provider<CodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CodePresenter get() {
    // Both providers are queried on every call, the view first and then the repository.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static CodePresenter_Factory create(Provider<CodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CodePresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static CodePresenter newInstance(CodeContract.View view, UserRepository userRepository) {
    return new CodePresenter(view, userRepository);
  }
}
