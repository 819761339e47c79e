/*
 * Supplies the cancel screen's view from an OrderCancelModule, either through the static
 * proxyProvideView call or as a Provider whose get() delegates to it.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.driver.module.order.cancel.OrderCancelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCancelModule_ProvideViewFactory implements Factory<OrderCancelContract.View> {
  private final OrderCancelModule module;

  public OrderCancelModule_ProvideViewFactory(OrderCancelModule module) {
    this.module = module;
  }

  public static OrderCancelModule_ProvideViewFactory create(OrderCancelModule module) {
    return new OrderCancelModule_ProvideViewFactory(module);
  }

  /**
   * Wraps provideView so that a null view, for example from a module built with null, fails here
   * with NullPointerException rather than later inside the presenter.
   */
  public static OrderCancelContract.View proxyProvideView(OrderCancelModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderCancelContract.View get() {
    return proxyProvideView(module);
  }
}
