/*
 * Builds PriceDetailPresenter instances for Dagger from view, order-repository and user-repository
 * providers. create only wraps the providers. get asks each provider for a value and passes the
 * three to newInstance, which calls the constructor directly. A new presenter is made on every get
 * call, so any sharing must come from the component's scoping.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceDetailPresenter_Factory implements Factory<PriceDetailPresenter> {
  private final Provider<PriceDetailContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PriceDetailPresenter_Factory(
      Provider<PriceDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static PriceDetailPresenter_Factory create(
      Provider<PriceDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PriceDetailPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  public static PriceDetailPresenter newInstance(PriceDetailContract.View view,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new PriceDetailPresenter(view, orderRepository, userRepository);
  }

  @Override
  public PriceDetailPresenter get() {
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
