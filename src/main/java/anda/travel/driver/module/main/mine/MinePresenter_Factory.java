/*
 * Builds MinePresenter instances: get() pulls a fresh view and UserRepository from the two
 * providers on every call and passes them to newInstance, which can also be called directly when
 * both values are already at hand.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<MineContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public MinePresenter_Factory(Provider<MineContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MinePresenter_Factory create(Provider<MineContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        return new MinePresenter_Factory(viewProvider, userRepositoryProvider);
    }

    public static MinePresenter newInstance(MineContract.View view, UserRepository userRepository) {
        return new MinePresenter(view, userRepository);
    }

    @Override
    public MinePresenter get() {
        // The view comes first, matching the MinePresenter constructor. No instance is cached, so
        // each get returns a new presenter.
        return newInstance(viewProvider.get(), userRepositoryProvider.get());
    }
}
