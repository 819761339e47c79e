/*
 * Builds the popup fragment's presenter from a view held by an OrderPopupModule and four
 * repositories taken from an AppComponent, then stores it in the fragment. Callers set both parts
 * on the Builder, call build, and then call inject with the fragment. build fails if either part
 * was never set. Each inject call creates a new presenter, so nothing is shared between
 * injections.
 */
package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.popup.OrderPopupFragment;
import anda.travel.driver.module.order.popup.OrderPopupFragment_MembersInjector;
import anda.travel.driver.module.order.popup.OrderPopupPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderPopupComponent implements OrderPopupComponent {
  private final OrderPopupModule popupModule;

  private final AppComponent appComponent;

  private DaggerOrderPopupComponent(OrderPopupModule popupModuleParam,
      AppComponent appComponentParam) {
    this.popupModule = popupModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OrderPopupPresenter createPresenter() {
    // Each repository getter result is checked for null, so a component method that returns null
    // throws here instead of reaching the presenter. The view goes through the factory's static
    // helper, which applies the same check.
    return new OrderPopupPresenter(OrderPopupModule_ProvideOrderPopupContractViewFactory.provideView(popupModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderPopupFragment injectFragment(OrderPopupFragment instance) {
    OrderPopupFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(OrderPopupFragment orderPopupFragment) {
    injectFragment(orderPopupFragment);
  }

  public static final class Builder {
    private OrderPopupModule popupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrderPopupComponent build() {
      // checkBuilderRequirement throws when the part was never set, so the constructor never
      // receives a missing module or component.
      Preconditions.checkBuilderRequirement(popupModule, OrderPopupModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderPopupComponent(popupModule, appComponent);
    }

    public Builder popupModule(OrderPopupModule popupModule) {
      // Null is refused when it is set, so a bad argument fails at the call that passes it rather
      // than later at build.
      this.popupModule = Preconditions.checkNotNull(popupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
