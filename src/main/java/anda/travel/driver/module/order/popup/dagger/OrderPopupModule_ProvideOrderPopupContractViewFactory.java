/*
 * Wraps an OrderPopupModule so its view can be obtained through the Factory interface via get, or
 * directly through the static provideView helper, which the popup component uses.
 */
package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.module.order.popup.OrderPopupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPopupModule_ProvideOrderPopupContractViewFactory implements Factory<OrderPopupContract.View> {
  private final OrderPopupModule module;

  public OrderPopupModule_ProvideOrderPopupContractViewFactory(OrderPopupModule module) {
    this.module = module;
  }

  @Override
  public OrderPopupContract.View get() {
    return provideView(module);
  }

  public static OrderPopupModule_ProvideOrderPopupContractViewFactory create(OrderPopupModule module) {
    return new OrderPopupModule_ProvideOrderPopupContractViewFactory(module);
  }

  public static OrderPopupContract.View provideView(OrderPopupModule instance) {
    // A module built with a null view makes this throw instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
