/*
 * Fills LaunchActivity's two injected fields, sp and userRepository, from Dagger providers held
 * since construction. injectMembers asks each provider for a value at call time and writes it
 * straight into the package-visible fields through the static helpers, which can also be called on
 * their own.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<SP> spProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LaunchActivity_MembersInjector(Provider<SP> spProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.spProvider = spProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<SP> spProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LaunchActivity_MembersInjector(spProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Each call asks the providers again; whether the same instances come back depends on the
    // providers' scope.
    injectSp(instance, spProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.launch.LaunchActivity.mSP")
  public static void injectSp(LaunchActivity instance, SP sp) {
    instance.sp = sp;
  }

  @InjectedFieldSignature("anda.travel.driver.module.launch.LaunchActivity.mUserRepository")
  public static void injectUserRepository(LaunchActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
