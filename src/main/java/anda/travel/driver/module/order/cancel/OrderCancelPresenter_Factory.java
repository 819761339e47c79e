/*
 * Creates OrderCancelPresenter instances. It holds one provider per constructor argument, and each
 * get() takes a user repository, view and order repository from them and passes these to
 * newInstance. newInstance calls the presenter's constructor directly, and create() is a static
 * shortcut for this factory's constructor.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderCancelContract.View> viewProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    @Override
    public OrderCancelPresenter get() {
        // Calls get() on every provider each time, so whether the repositories are shared depends
        // on how those providers are scoped.
        return newInstance(userRepositoryProvider.get(), viewProvider.get(), orderRepositoryProvider.get());
    }

    public OrderCancelPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
                                        Provider<OrderCancelContract.View> viewProvider,
                                        Provider<OrderRepository> orderRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.viewProvider = viewProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static OrderCancelPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
                                                      Provider<OrderCancelContract.View> viewProvider,
                                                      Provider<OrderRepository> orderRepositoryProvider) {
        return new OrderCancelPresenter_Factory(userRepositoryProvider, viewProvider, orderRepositoryProvider);
    }

    /**
     * Arguments follow the presenter constructor's order: user repository, view, order repository.
     */
    public static OrderCancelPresenter newInstance(UserRepository userRepository, OrderCancelContract.View view, OrderRepository orderRepository) {
        return new OrderCancelPresenter(userRepository, view, orderRepository);
    }
}
