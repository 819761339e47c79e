/*
 * Builds DebugSettingPresenter from providers for the view, SystemRepository and UserRepository.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * presenter constructor directly. Callers that already hold the values can call newInstance
 * without a factory. create is a static route to the constructor. No presenter is kept, so each
 * get() returns a new one.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.data.system.SystemRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingPresenter_Factory implements Factory<DebugSettingPresenter> {
  private final Provider<DebugSettingContract.View> viewProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DebugSettingPresenter_Factory(Provider<DebugSettingContract.View> mViewProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = mViewProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebugSettingPresenter get() {
    // Providers are asked in constructor parameter order: view, system repository, then user
    // repository.
    return newInstance(viewProvider.get(), systemRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DebugSettingPresenter_Factory create(
      Provider<DebugSettingContract.View> mViewProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DebugSettingPresenter_Factory(mViewProvider, systemRepositoryProvider, userRepositoryProvider);
  }

  public static DebugSettingPresenter newInstance(DebugSettingContract.View view,
      SystemRepository systemRepository, UserRepository userRepository) {
    return new DebugSettingPresenter(view, systemRepository, userRepository);
  }
}
