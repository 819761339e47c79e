/*
 * Builds OrderOngoingPresenter instances for dependency injection. The factory holds one Provider
 * for each of the presenter's five constructor arguments. On each get() it pulls a value from
 * every provider and passes them all to newInstance(). The static create() is how callers obtain
 * the factory, and newInstance() lets code build a presenter from dependencies it has already
 * resolved.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 进行中订单
 */

public final class OrderOngoingPresenter_Factory implements Factory<OrderOngoingPresenter> {

    /**
     * Providers are stored rather than their values, so dependencies are resolved at each get()
     * call; whether a provider returns a shared or a fresh object is up to that provider.
     */
    private final Provider<OrderOngoingContract.View> viewProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AnalyzeRepository> analyzeRepositoryProvider;
    private final Provider<DutyRepository> dutyRepositoryProvider;

    public OrderOngoingPresenter_Factory(Provider<OrderOngoingContract.View> viewProvider,
                                         Provider<OrderRepository> orderRepositoryProvider,
                                         Provider<UserRepository> userRepositoryProvider,
                                         Provider<AnalyzeRepository> analyzeRepositoryProvider,
                                         Provider<DutyRepository> dutyRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyzeRepositoryProvider = analyzeRepositoryProvider;
        this.dutyRepositoryProvider = dutyRepositoryProvider;
    }

    /**
     * Equivalent to the constructor; callers use this static entry point to obtain the factory.
     */
    public static OrderOngoingPresenter_Factory create(Provider<OrderOngoingContract.View> viewProvider,
                                                       Provider<OrderRepository> orderRepositoryProvider,
                                                       Provider<UserRepository> userRepositoryProvider,
                                                       Provider<AnalyzeRepository> analyzeRepositoryProvider,
                                                       Provider<DutyRepository> dutyRepositoryProvider) {
        return new OrderOngoingPresenter_Factory(viewProvider, orderRepositoryProvider,
                userRepositoryProvider, analyzeRepositoryProvider, dutyRepositoryProvider);
    }

    /**
     * Argument order must match the OrderOngoingPresenter constructor: view first, then the order,
     * user, analyze and duty repositories.
     */
    public static OrderOngoingPresenter newInstance(OrderOngoingContract.View view,
                                                    OrderRepository orderRepository,
                                                    UserRepository userRepository,
                                                    AnalyzeRepository analyzeRepository,
                                                    DutyRepository dutyRepository) {
        return new OrderOngoingPresenter(view, orderRepository, userRepository,
                analyzeRepository, dutyRepository);
    }

    /**
     * Builds a new presenter on every call, since this factory caches no instance.
     */
    @Override
    public OrderOngoingPresenter get() {
        return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(),
                analyzeRepositoryProvider.get(), dutyRepositoryProvider.get());
    }
}
