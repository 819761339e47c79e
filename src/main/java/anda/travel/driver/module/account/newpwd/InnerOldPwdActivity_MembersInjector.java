/*
 * Fills InnerOldPwdActivity's mUserRepository from a provider, either through injectMembers or by
 * calling the static setter directly. The provider is queried on every injectMembers call, so
 * whether instances are shared depends on how the provider is bound.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InnerOldPwdActivity_MembersInjector implements MembersInjector<InnerOldPwdActivity> {

    private final Provider<UserRepository> userRepositoryProvider;

    public InnerOldPwdActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
        this.userRepositoryProvider = mUserRepositoryProvider;
    }

    public static MembersInjector<InnerOldPwdActivity> create(Provider<UserRepository> mUserRepositoryProvider) {
        return new InnerOldPwdActivity_MembersInjector(mUserRepositoryProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.account.newpwd.InnerOldPwdActivity.mUserRepository")
    public static void injectUserRepository(InnerOldPwdActivity instance, UserRepository mUserRepository) {
        instance.mUserRepository = mUserRepository;
    }

    @Override
    public void injectMembers(InnerOldPwdActivity instance) {
        // Fetches the repository at injection time, not when the injector is constructed.
        injectUserRepository(instance, userRepositoryProvider.get());
    }
}
