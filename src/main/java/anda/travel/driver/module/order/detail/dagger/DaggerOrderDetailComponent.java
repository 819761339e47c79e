/*
 * Builds the order-detail dependency graph. The Builder collects an OrderDetailModule and an
 * AppComponent, and build() refuses to go on if either is missing. Each inject call then
 * constructs an OrderDetailPresenter from the module's view and the AppComponent's order and user
 * repositories. It writes that presenter into the fragment's presenter field through the matching
 * members injector. No presenter is cached, so injecting twice through the same component yields
 * two separate presenter instances.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment_MembersInjector;
import anda.travel.driver.module.order.detail.OrderDetailFragment;
import anda.travel.driver.module.order.detail.OrderDetailFragment_MembersInjector;
import anda.travel.driver.module.order.detail.OrderDetailPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private final OrderDetailModule orderDetailModule;

  private final AppComponent appComponent;

  private DaggerOrderDetailComponent(OrderDetailModule orderDetailModuleParam, AppComponent appComponentParam) {
    this.orderDetailModule = orderDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OrderDetailPresenter createPresenter() {
    // The view passes through the factory's null check and both repositories through checkNotNull.
    // A null from any of the three throws NullPointerException here, at injection time, instead of
    // producing a presenter with a missing collaborator.
    return new OrderDetailPresenter(OrderDetailModule_ProvideOrderDetailContractViewFactory.provideViewChecked(orderDetailModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AndaOrderDetailFragment fillAndaFragment(AndaOrderDetailFragment instance) {
    AndaOrderDetailFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private OrderDetailFragment fillFragment(OrderDetailFragment instance) {
    OrderDetailFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void injectAndaFragment(AndaOrderDetailFragment fragment) {
    fillAndaFragment(fragment);
  }

  @Override
  public void injectFragment(OrderDetailFragment orderDetailFragment) {
    fillFragment(orderDetailFragment);
  }

  /**
   * Both setters must be called before build(), in any order. Calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    private OrderDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrderDetailComponent build() {
      // checkBuilderRequirement throws when the matching setter was never called, so a component
      // can never exist without its module or app component.
      Preconditions.checkBuilderRequirement(module, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(module, appComponent);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // Null is rejected at the setter itself, which keeps the failure next to the call that
      // supplied it.
      this.module = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
