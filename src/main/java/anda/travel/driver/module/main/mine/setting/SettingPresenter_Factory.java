/*
 * Builds SettingPresenter instances. get pulls a view and a UserRepository from the two providers
 * and passes them to newInstance, which calls the presenter's constructor, so each get call
 * creates a new presenter.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final Provider<SettingContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public SettingPresenter_Factory(Provider<SettingContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SettingPresenter_Factory create(Provider<SettingContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        return new SettingPresenter_Factory(viewProvider, userRepositoryProvider);
    }

    /**
     * Static, so a caller that already holds both arguments can build a presenter without any
     * providers.
     */
    public static SettingPresenter newInstance(SettingContract.View view, UserRepository userRepository) {
        return new SettingPresenter(view, userRepository);
    }

    @Override
    public SettingPresenter get() {
        return newInstance(viewProvider.get(), userRepositoryProvider.get());
    }
}
