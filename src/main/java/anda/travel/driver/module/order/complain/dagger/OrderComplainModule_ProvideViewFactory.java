/*
 * Factory around OrderComplainModule.provideView. Both get and the static proxyProvideView return
 * the module's view, which DaggerOrderComplainComponent uses when it builds the presenter.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderComplainModule_ProvideViewFactory implements Factory<OrderComplainContract.View> {
  private final OrderComplainModule module;

  public OrderComplainModule_ProvideViewFactory(OrderComplainModule module) {
    this.module = module;
  }

  @Override
  public OrderComplainContract.View get() {
    return proxyProvideView(module);
  }

  public static OrderComplainModule_ProvideViewFactory create(OrderComplainModule module) {
    return new OrderComplainModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view fails here with a NullPointerException, not later inside the
   * presenter.
   */
  public static OrderComplainContract.View proxyProvideView(OrderComplainModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
