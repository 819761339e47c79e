/*
 * Supplies OrderPopupPresenter instances through Dagger's Factory interface. It holds five
 * providers, and on each get it asks them, in constructor order, for the view and the four
 * repositories. Those values go straight to the presenter constructor through newInstance.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPopupPresenter_Factory
    implements Factory<OrderPopupPresenter> {
  /**
   * Held unresolved, so dependencies are fetched on each get rather than when the factory is
   * created.
   */
  private final Provider<OrderPopupContract.View> viewProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DispatchRepository> dispatchRepositoryProvider;
  private final Provider<DutyRepository> dutyRepositoryProvider;

  public OrderPopupPresenter_Factory(
      Provider<OrderPopupContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  /**
   * Each call builds a new presenter; whether the dependencies are shared depends on how each
   * provider is scoped.
   */
  @Override
  public OrderPopupPresenter get() {
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), dispatchRepositoryProvider.get(), dutyRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static OrderPopupPresenter_Factory create(
      Provider<OrderPopupContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new OrderPopupPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider, dispatchRepositoryProvider, dutyRepositoryProvider);
  }

  /**
   * Builds a presenter from ready instances, the same path get takes after resolving its
   * providers.
   */
  public static OrderPopupPresenter newInstance(OrderPopupContract.View view, OrderRepository orderRepository, UserRepository userRepository, DispatchRepository dispatchRepository, DutyRepository dutyRepository) {
    return new OrderPopupPresenter(view, orderRepository, userRepository, dispatchRepository, dutyRepository);
  }
}
