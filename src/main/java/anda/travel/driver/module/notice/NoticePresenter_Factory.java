/*
 * Creates NoticePresenter for injection. It holds three providers, and get() takes one value from
 * each and passes them to the constructor in this order: view, user repository, area repository.
 * newInstance lets callers that already have the values skip the providers.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.data.area.AreaRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
    private final Provider<NoticeContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;


    public NoticePresenter_Factory(Provider<NoticeContract.View> viewProvider,
                                   Provider<UserRepository> userRepositoryProvider,
                                   Provider<AreaRepository> areaRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
    }

    public static NoticePresenter_Factory create(Provider<NoticeContract.View> viewProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<AreaRepository> areaRepositoryProvider) {
        // Only stores the providers; nothing is fetched until get().
        return new NoticePresenter_Factory(viewProvider, userRepositoryProvider, areaRepositoryProvider);
    }

    public static NoticePresenter newInstance(NoticeContract.View view,
                                              UserRepository userRepository,
                                              AreaRepository areaRepository) {
        return new NoticePresenter(view, userRepository, areaRepository);
    }

    @Override
    public NoticePresenter get() {
        // Each call builds a new presenter; this class does no caching.
        return newInstance(viewProvider.get(),
                userRepositoryProvider.get(),
                areaRepositoryProvider.get());
    }
}
