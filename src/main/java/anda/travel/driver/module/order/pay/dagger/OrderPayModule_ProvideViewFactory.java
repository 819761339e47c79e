/*
 * Exposes the OrderPayModule's view as a Factory. Both get() and the static proxy call
 * provideView() on every request and throw NullPointerException if it returns null.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.driver.module.order.pay.OrderPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayModule_ProvideViewFactory implements Factory<OrderPayContract.View> {
  private final OrderPayModule module;

  public OrderPayModule_ProvideViewFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override
  public OrderPayContract.View get() {
    return proxyProvideView(module);
  }

  public static OrderPayModule_ProvideViewFactory create(OrderPayModule module) {
    return new OrderPayModule_ProvideViewFactory(module);
  }

  /**
   * Proxies {@link OrderPayModule#provideView()}.
   */
  public static OrderPayContract.View proxyProvideView(OrderPayModule instance) {
    // DaggerOrderPayComponent calls this directly, without creating a factory instance.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
