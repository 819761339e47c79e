/*
 * Builds the cancel-order screen's object graph. A Builder collects an OrderCancelModule and an
 * AppComponent, and build() rejects either one if it is missing. inject() then creates a fresh
 * OrderCancelPresenter from the app component's user and order repositories plus the module's
 * view, and stores it in the activity's presenter field. Each inject call makes a new presenter,
 * and nothing is cached between calls.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.cancel.OrderCancelActivity_MembersInjector;
import anda.travel.driver.module.order.cancel.OrderCancelPresenter;

import dagger.internal.Preconditions;

public final class DaggerOrderCancelComponent implements OrderCancelComponent {
  private final AppComponent appComponent;

  private final OrderCancelModule orderCancelModule;

  private DaggerOrderCancelComponent(OrderCancelModule orderCancelModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.orderCancelModule = orderCancelModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments go in the order user repository, view, order repository, matching the presenter
   * constructor. A null repository from the app component throws NullPointerException with the
   * given message instead of reaching the presenter.
   */
  private OrderCancelPresenter newPresenter() {
    return new OrderCancelPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), OrderCancelModule_ProvideViewFactory.proxyProvideView(orderCancelModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderCancelActivity injectActivity(OrderCancelActivity instance) {
    OrderCancelActivity_MembersInjector.injectMPresenter(instance, newPresenter());
    return instance;
  }

  @Override
  public void inject(OrderCancelActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private OrderCancelModule orderCancelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public OrderCancelComponent build() {
      Preconditions.checkBuilderRequirement(orderCancelModule, OrderCancelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderCancelComponent(orderCancelModule, appComponent);
    }

    public Builder orderCancelModule(OrderCancelModule orderCancelModule) {
      this.orderCancelModule = Preconditions.checkNotNull(orderCancelModule);
      return this;
    }
  }
}
