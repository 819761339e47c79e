/*
 * Dagger members injector that fills an AMapFragment's mUserRepository field from the held
 * Provider. Callers either call injectMembers or use the static injectUserRepository to set the
 * field with a repository they already have.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AMapFragment_MembersInjector implements MembersInjector<AMapFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AMapFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.userRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AMapFragment> create(Provider<UserRepository> mUserRepositoryProvider) {
    return new AMapFragment_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapFragment instance) {
    // A new get() call is made on every injectMembers call, so whether fragments share one
    // repository depends on how the provider is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.amap.AMapFragment.mUserRepository")
  public static void injectUserRepository(AMapFragment instance, UserRepository mUserRepository) {
    // A direct field write, so mUserRepository must stay non-private and visible from this
    // package, or this line will not compile.
    instance.mUserRepository = mUserRepository;
  }
}
