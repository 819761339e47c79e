/*
 * Supplies an AboutActivity with its UserRepository. injectMembers fetches one from the stored
 * provider and hands it to the static injectMUserRepository, which assigns the mUserRepository
 * field directly, so that field must be reachable from this package.
 */
package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public AboutActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new AboutActivity_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        injectMUserRepository(instance, userRepositoryProvider.get());
    }

    /**
     * The annotation records which field this method fills, and the assignment replaces any value
     * already there.
     */
    @InjectedFieldSignature("anda.travel.driver.module.main.mine.setting.about.AboutActivity.mUserRepository")
    public static void injectMUserRepository(AboutActivity instance, UserRepository mUserRepository) {
        instance.mUserRepository = mUserRepository;
    }
}
