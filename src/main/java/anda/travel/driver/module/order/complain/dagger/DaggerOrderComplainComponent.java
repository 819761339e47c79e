/*
 * Implements OrderComplainComponent. A Builder collects an OrderComplainModule and an
 * AppComponent, and build checks that both were given. inject then creates an
 * OrderComplainPresenter from the module's view and AppComponent's order and user repositories,
 * and stores it on the activity. No presenter is kept, so each inject call builds a fresh one.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity_MembersInjector;
import anda.travel.driver.module.order.complain.OrderComplainPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderComplainComponent implements OrderComplainComponent {
  private final OrderComplainModule orderComplainModule;

  private final AppComponent appComponent;

  private DaggerOrderComplainComponent(OrderComplainModule orderComplainModuleParam,
      AppComponent appComponentParam) {
    this.orderComplainModule = orderComplainModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * A null repository from AppComponent fails at once with a NullPointerException instead of
   * reaching the presenter.
   */
  private OrderComplainPresenter createPresenter() {
    return new OrderComplainPresenter(OrderComplainModule_ProvideViewFactory.proxyProvideView(orderComplainModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OrderComplainActivity activity) {
    injectOrderComplainActivity(activity);
  }

  /**
   * Only the presenter field is written; the instance is returned unchanged.
   */
  private OrderComplainActivity injectOrderComplainActivity(OrderComplainActivity instance) {
    OrderComplainActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderComplainModule orderComplainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderComplainModule(OrderComplainModule orderComplainModule) {
      // Null is refused as soon as it is passed in, not later at build.
      this.orderComplainModule = Preconditions.checkNotNull(orderComplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public OrderComplainComponent build() {
      Preconditions.checkBuilderRequirement(orderComplainModule, OrderComplainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderComplainComponent(orderComplainModule, appComponent);
    }
  }
}
