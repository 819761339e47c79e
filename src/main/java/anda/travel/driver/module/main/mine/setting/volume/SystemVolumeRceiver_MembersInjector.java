/*
 * Hands a UserRepository to a SystemVolumeRceiver by writing straight into its mUserRepository
 * field. A Provider is held from construction, and each injectMembers call asks it for a
 * repository and passes that to the static setter, which can also be called directly.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SystemVolumeRceiver_MembersInjector implements MembersInjector<SystemVolumeRceiver> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  
  public SystemVolumeRceiver_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }
  
  /**
   * Static entry point that only wraps the provider; no repository is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<SystemVolumeRceiver> create(Provider<UserRepository> mUserRepositoryProvider) {
    return new SystemVolumeRceiver_MembersInjector(mUserRepositoryProvider);
  }
  
  @InjectedFieldSignature("anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver.mUserRepository")
  public static void injectMUserRepository(SystemVolumeRceiver instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
  
  @Override
  public void injectMembers(SystemVolumeRceiver instance) {
    // Calls the provider on every injection, so whether instances share a repository depends on
    // the provider.
    injectMUserRepository(instance, this.mUserRepositoryProvider.get());
  }
}
