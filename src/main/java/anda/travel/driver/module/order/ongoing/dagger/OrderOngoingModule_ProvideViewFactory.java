/*
 * Supplies the view bound by OrderOngoingModule. It works either through an instance made by
 * create() or through the static proxyProvideView, which the component calls directly.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.module.order.ongoing.OrderOngoingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("CheckReturnValue")
public final class OrderOngoingModule_ProvideViewFactory implements Factory<OrderOngoingContract.View> {
  private final OrderOngoingModule module;

  public OrderOngoingModule_ProvideViewFactory(OrderOngoingModule module) {
    this.module = module;
  }

  @Override
  public OrderOngoingContract.View get() {
    return proxyProvideView(module);
  }

  public static OrderOngoingModule_ProvideViewFactory create(OrderOngoingModule module) {
    return new OrderOngoingModule_ProvideViewFactory(module);
  }

  /**
   * Rejects a null result from provideView with a NullPointerException, so a module built with a
   * null view fails at injection.
   */
  public static OrderOngoingContract.View proxyProvideView(OrderOngoingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
