/*
 * Fills MainActivity's injected UserRepository field. injectMembers takes one instance from the
 * provider and passes it to injectMUserRepository, which writes mUserRepository directly.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.userRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new MainActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on each call, so its scope decides whether the repository is shared.
    injectMUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.MainActivity.mUserRepository")
  public static void injectMUserRepository(MainActivity instance,
      UserRepository mUserRepository) {
    // A direct field write, so mUserRepository must not be private.
    instance.mUserRepository = mUserRepository;
  }
}
