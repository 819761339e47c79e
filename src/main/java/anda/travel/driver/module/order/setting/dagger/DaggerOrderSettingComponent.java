/*
 * Wires the order-settings screen. A component is built from an OrderSettingModule and an
 * AppComponent, and it injects a newly constructed OrderSettingPresenter into an
 * OrderSettingFragment. The repositories come from the app component and the view comes from the
 * module.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.setting.OrderSettingFragment;
import anda.travel.driver.module.order.setting.OrderSettingFragment_MembersInjector;
import anda.travel.driver.module.order.setting.OrderSettingPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderSettingComponent implements OrderSettingComponent {
  private final AppComponent appComponent;

  private final OrderSettingModule orderSettingModule;

  private OrderSettingPresenter orderSettingPresenter() {
    // Builds a new presenter on each call. A null repository from the app component fails at once
    // with a NullPointerException.
    return new OrderSettingPresenter(
        Preconditions.checkNotNull(
            appComponent.getDutyRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        OrderSettingModule_ProvideOrderSettingContractViewFactory.proxyProvideView(
            orderSettingModule));
  }

  private OrderSettingFragment injectOrderSettingFragment(OrderSettingFragment instance) {
    // The presenter is set on the fragment through the members injector and is not kept by the
    // component.
    OrderSettingFragment_MembersInjector.injectPresenter(instance, orderSettingPresenter());
    return instance;
  }

  private DaggerOrderSettingComponent(OrderSettingModule orderSettingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.orderSettingModule = orderSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderSettingFragment orderSettingFragment) {
    // Each inject call gives the fragment its own presenter instance.
    injectOrderSettingFragment(orderSettingFragment);
  }

  // Both setters reject null immediately, and build fails if either one was never called, so a
  // built component always holds both dependencies.
  public static final class Builder {
    private OrderSettingModule orderSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderSettingModule(OrderSettingModule orderSettingModule) {
      this.orderSettingModule = Preconditions.checkNotNull(orderSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderSettingComponent build() {
      Preconditions.checkBuilderRequirement(orderSettingModule, OrderSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderSettingComponent(orderSettingModule, appComponent);
    }
  }
}
