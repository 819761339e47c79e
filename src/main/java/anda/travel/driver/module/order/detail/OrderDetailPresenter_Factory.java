/*
 * Supplies OrderDetailPresenter instances for dependency injection. On each get() it pulls the
 * view, the order repository and the user repository from their providers and passes them to the
 * presenter's constructor.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Each call asks all three providers again and builds a new presenter, so any reuse depends on
    // the providers and on scoping outside this class.
    return newInstance(
        viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderDetailPresenter_Factory(
        viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers; the argument order must
   * match the constructor's.
   */
  public static OrderDetailPresenter newInstance(
      OrderDetailContract.View view,
      OrderRepository orderRepository,
      UserRepository userRepository) {
    return new OrderDetailPresenter(view, orderRepository, userRepository);
  }
}
