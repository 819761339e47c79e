/*
 * Builds HelpCenterPresenter instances from three providers. Each get() call resolves the user
 * repository, view and analyze repository again, so any sharing of instances is left to the
 * providers. create wraps the providers into a factory. newInstance skips the providers and builds
 * a presenter directly from values the caller already holds.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HelpCenterContract.View> viewProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  public HelpCenterPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HelpCenterContract.View> viewProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
  }

  @Override
  public HelpCenterPresenter get() {
    // Arguments follow the constructor's order: user repository, view, analyze repository.
    return newInstance(userRepositoryProvider.get(), viewProvider.get(), analyzeRepositoryProvider.get());
  }

  public static HelpCenterPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<HelpCenterContract.View> viewProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new HelpCenterPresenter_Factory(userRepositoryProvider, viewProvider, analyzeRepositoryProvider);
  }

  public static HelpCenterPresenter newInstance(UserRepository userRepository,
      HelpCenterContract.View view, AnalyzeRepository analyzeRepository) {
    return new HelpCenterPresenter(userRepository, view, analyzeRepository);
  }
}
