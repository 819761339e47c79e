/*
 * Fills GuideActivity's injected fields. injectMembers takes one SP and one UserRepository from
 * its providers and assigns them through the two static setters. Those setters can also be called
 * directly with values already in hand.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<SP> spProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GuideActivity_MembersInjector(Provider<SP> mSPProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.spProvider = mSPProvider;
    this.userRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<SP> mSPProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new GuideActivity_MembersInjector(mSPProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // SP is set before UserRepository. Each provider's get() is called once per injectMembers
    // call, so whether instances are shared depends on how the providers themselves are scoped.
    injectSP(instance, spProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.guide.GuideActivity.mSP")
  public static void injectSP(GuideActivity instance, SP mSP) {
    instance.mSP = mSP;
  }

  @InjectedFieldSignature("anda.travel.driver.module.guide.GuideActivity.mUserRepository")
  public static void injectUserRepository(GuideActivity instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
