/*
 * Creates an OrderListPresenter from three Providers and asks each one for its value on every
 * get(). Each call therefore yields a new presenter wired to whatever view and repositories the
 * providers return at that moment. newInstance takes the dependencies directly for callers that
 * already hold them, and create is a static shortcut for the constructor.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderListPresenter_Factory(Provider<OrderListContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static OrderListPresenter_Factory create(Provider<OrderListContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderListPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  public static OrderListPresenter newInstance(OrderListContract.View view,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new OrderListPresenter(view, orderRepository, userRepository);
  }

  @Override
  public OrderListPresenter get() {
    // The providers are read in constructor parameter order: view, order repository, then user
    // repository.
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
