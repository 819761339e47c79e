/*
 * Creates TripDetailPresenter instances for Dagger from three Providers: one for the view and one
 * for each repository.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailPresenter_Factory implements Factory<TripDetailPresenter> {
    private final Provider<TripDetailContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public TripDetailPresenter_Factory(Provider<TripDetailContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository>
            orderRepositoryProvider) {
        // The providers are only stored here, not called, so nothing is resolved until get.
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static TripDetailPresenter_Factory create(Provider<TripDetailContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository>
                                                             orderRepositoryProvider) {
        return new TripDetailPresenter_Factory(viewProvider, userRepositoryProvider,
                orderRepositoryProvider);
    }

    /**
     * Static entry point that builds a presenter directly from ready values, without going through
     * the providers.
     */
    public static TripDetailPresenter newInstance(TripDetailContract.View view,
            UserRepository userRepository, OrderRepository orderRepository) {
        return new TripDetailPresenter(view, userRepository, orderRepository);
    }

    @Override
    public TripDetailPresenter get() {
        // Each get asks all three providers again and builds a new presenter, so two calls give
        // two separate instances.
        return newInstance(viewProvider.get(), userRepositoryProvider.get(),
                orderRepositoryProvider.get());
    }
}
