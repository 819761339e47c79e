/*
 * Fills InnerNewPwdActivity's mUserRepository from a provider, either through injectMembers or by
 * calling the static setter directly. injectMembers asks the provider for a repository on every
 * call, so whether activities share one instance depends on how the provider is bound.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InnerNewPwdActivity_MembersInjector implements MembersInjector<InnerNewPwdActivity> {

    private final Provider<UserRepository> userRepositoryProvider;

    public InnerNewPwdActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
        this.userRepositoryProvider = mUserRepositoryProvider;
    }

    public static MembersInjector<InnerNewPwdActivity> create(Provider<UserRepository> mUserRepositoryProvider) {
        return new InnerNewPwdActivity_MembersInjector(mUserRepositoryProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.account.newpwd.InnerNewPwdActivity.mUserRepository")
    public static void injectUserRepository(InnerNewPwdActivity instance, UserRepository mUserRepository) {
        instance.mUserRepository = mUserRepository;
    }

    @Override
    public void injectMembers(InnerNewPwdActivity instance) {
        // Fetches the repository at injection time, not when the injector is constructed.
        injectUserRepository(instance, userRepositoryProvider.get());
    }
}
