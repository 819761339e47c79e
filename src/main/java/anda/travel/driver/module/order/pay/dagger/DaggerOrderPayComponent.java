/*
 * Wires an OrderPayActivity to a newly built OrderPayPresenter. The Builder collects an
 * OrderPayModule and an AppComponent, both of which are required, and build() passes them to the
 * private constructor. Each inject call then creates a presenter from the module's view and the
 * app component's order and user repositories. It stores that presenter in the activity's
 * mPresenter field through OrderPayActivity_MembersInjector. No presenter is cached, so injecting
 * twice yields two separate presenters.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.pay.OrderPayActivity_MembersInjector;
import anda.travel.driver.module.order.pay.OrderPayPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderPayComponent implements OrderPayComponent {
  private final OrderPayModule module;

  private final AppComponent appComponent;

  private DaggerOrderPayComponent(OrderPayModule orderPayModuleParam, AppComponent appComponentParam) {
    this.module = orderPayModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes through the factory proxy, which rejects null. Both repositories are
   * null-checked here too, so a null from AppComponent fails with a NullPointerException instead
   * of reaching the presenter.
   */
  private OrderPayPresenter createPresenter() {
    return new OrderPayPresenter(OrderPayModule_ProvideViewFactory.proxyProvideView(module), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderPayActivity injectActivity(OrderPayActivity instance) {
    OrderPayActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(OrderPayActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private OrderPayModule orderPayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If either setter was never called, this throws IllegalStateException rather than building a
     * component with a missing dependency.
     */
    public OrderPayComponent build() {
      Preconditions.checkBuilderRequirement(orderPayModule, OrderPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderPayComponent(orderPayModule, appComponent);
    }

    /**
     * A null argument is rejected right here, not deferred until build().
     */
    public Builder orderPayModule(OrderPayModule orderPayModule) {
      this.orderPayModule = Preconditions.checkNotNull(orderPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
