/*
 * Supplies the detail view held by an OrderDetailModule. Callers can use get() on a factory bound
 * to one module, or call provideViewChecked statically, as the component does. get() delegates to
 * provideViewChecked, so both routes throw NullPointerException when the module was built with a
 * null view.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.module.order.detail.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class OrderDetailModule_ProvideOrderDetailContractViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailContractViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  public static OrderDetailModule_ProvideOrderDetailContractViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailContractViewFactory(module);
  }

  public static OrderDetailContract.View provideViewChecked(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderDetailContract.View get() {
    return provideViewChecked(module);
  }
}
