/*
 * Dagger members injector that fills AMapPositionActivity.mUserRepository from the held Provider.
 * AMapPositionActivity.onCreate requests this injection through the app component before it reads
 * the repository.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AMapPositionActivity_MembersInjector implements MembersInjector<AMapPositionActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AMapPositionActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.userRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AMapPositionActivity> create(Provider<UserRepository> mUserRepositoryProvider) {
    return new AMapPositionActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapPositionActivity instance) {
    // The provider is asked for a repository on each injection, so a recreated activity gets
    // whatever instance the binding gives at that time.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.amap.AMapPositionActivity.mUserRepository")
  public static void injectUserRepository(AMapPositionActivity instance,
      UserRepository mUserRepository) {
    // A plain field assignment; the activity field must stay non-private for this to compile.
    instance.mUserRepository = mUserRepository;
  }
}
