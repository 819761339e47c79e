/*
 * Creates OrderPayPresenter from three providers: one for the view and one each for the order and
 * user repositories.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final Provider<OrderPayContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderPayPresenter_Factory(Provider<OrderPayContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls every provider and builds a new presenter each time. Nothing is shared between calls
   * unless the providers themselves return shared instances.
   */
  @Override
  public OrderPayPresenter get() {
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrderPayPresenter_Factory create(
      Provider<OrderPayContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderPayPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets a component that already holds the three dependencies build a presenter without wrapping
   * them in providers.
   */
  public static OrderPayPresenter newInstance(OrderPayContract.View view,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new OrderPayPresenter(view, orderRepository, userRepository);
  }
}
