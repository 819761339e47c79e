/*
 * Exposes OrderSettingModule's view as an injection factory and rejects a null view.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettingModule_ProvideOrderSettingContractViewFactory implements Factory<OrderSettingContract.View> {
  private final OrderSettingModule module;

  public OrderSettingModule_ProvideOrderSettingContractViewFactory(
      OrderSettingModule module) {
    this.module = module;
  }

  @Override
  public OrderSettingContract.View get() {
    // Delegates to proxyProvideView, so get and the static proxy apply the same null check.
    return proxyProvideView(module);
  }

  public static OrderSettingModule_ProvideOrderSettingContractViewFactory create(OrderSettingModule module) {
    // Holds the module without calling provideView until get runs.
    return new OrderSettingModule_ProvideOrderSettingContractViewFactory(module);
  }

  /** Proxies {@link OrderSettingModule#provideView()} */
  public static OrderSettingContract.View proxyProvideView(OrderSettingModule instance) {
    // Throws a NullPointerException with this message if the module holds a null view, so the
    // failure shows up at injection time.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
