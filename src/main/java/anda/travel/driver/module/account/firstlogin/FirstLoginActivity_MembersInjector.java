/*
 * Injector that sets FirstLoginActivity's userRepository field from a provider. injectMembers
 * takes a value from the provider on each call and writes it straight into the field, so the field
 * must not become private.
 */
package anda.travel.driver.module.account.firstlogin;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FirstLoginActivity_MembersInjector implements MembersInjector<FirstLoginActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FirstLoginActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.userRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<FirstLoginActivity> create(Provider<UserRepository> mUserRepositoryProvider) {
    return new FirstLoginActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(FirstLoginActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.account.firstlogin.FirstLoginActivity.mUserRepository")
  public static void injectUserRepository(FirstLoginActivity instance, UserRepository mUserRepository) {
    instance.userRepository = mUserRepository;
  }
}
