/*
 * Dagger Factory that builds a new OfflineListPresenter on each get call, pulling the view,
 * OfflineRepository and UserRepository from their providers at that moment. create only wraps the
 * three providers. newOfflineListPresenter is the static path that calls the constructor directly
 * when the instances are already at hand.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
    private final Provider<OfflineListContract.View> viewProvider;

    private final Provider<OfflineRepository> offlineRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public OfflineListPresenter_Factory(Provider<OfflineListContract.View> viewProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OfflineListPresenter get() {
        // The providers are read on every call, so each get yields a separate presenter rather
        // than a cached one.
        return newOfflineListPresenter(viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static OfflineListPresenter_Factory create(Provider<OfflineListContract.View> viewProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new OfflineListPresenter_Factory(viewProvider, offlineRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link OfflineListPresenter#OfflineListPresenter(OfflineListContract.View,
     * OfflineRepository, UserRepository)}.
     */
    public static OfflineListPresenter newOfflineListPresenter(OfflineListContract.View view, OfflineRepository offlineRepository, UserRepository userRepository) {
        // Passes the arguments straight through, so no null check is made here.
        return new OfflineListPresenter(view, offlineRepository, userRepository);
    }
}
