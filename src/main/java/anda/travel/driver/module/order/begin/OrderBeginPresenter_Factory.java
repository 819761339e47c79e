/*
 * Dagger factory for OrderBeginPresenter. It keeps one provider per constructor argument. Each get
 * call pulls a value from every provider and builds a new presenter, so whether dependencies are
 * shared depends on how those providers are scoped. create wraps a set of providers, and
 * newInstance builds a presenter directly from values already in hand.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBeginPresenter_Factory implements Factory<OrderBeginPresenter> {
  /**
   * Supplies the view that the presenter reports to.
   */
  private final Provider<OrderBeginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public OrderBeginPresenter_Factory(Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  public static OrderBeginPresenter_Factory create(
      Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new OrderBeginPresenter_Factory(viewProvider, userRepositoryProvider, orderRepositoryProvider, dispatchRepositoryProvider);
  }

  public static OrderBeginPresenter newInstance(OrderBeginContract.View view,
      UserRepository userRepository, OrderRepository orderRepository,
      DispatchRepository dispatchRepository) {
    return new OrderBeginPresenter(view, userRepository, orderRepository, dispatchRepository);
  }

  @Override
  public OrderBeginPresenter get() {
    // Arguments are passed in constructor order: view, user, order and dispatch repositories.
    return newInstance(viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), dispatchRepositoryProvider.get());
  }
}
