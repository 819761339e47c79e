/*
 * Creates RulesPresenter instances from a user repository provider and a view provider. get() asks
 * both providers again on every call, so each call builds a new presenter.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RulesContract.View> viewProvider;

  public RulesPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static RulesPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    return new RulesPresenter_Factory(userRepositoryProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static RulesPresenter newInstance(
      UserRepository userRepository, RulesContract.View view) {
    return new RulesPresenter(userRepository, view);
  }

  @Override
  public RulesPresenter get() {
    // The repository is fetched before the view, in the same order as the constructor's arguments.
    return newInstance(userRepositoryProvider.get(), viewProvider.get());
  }
}
