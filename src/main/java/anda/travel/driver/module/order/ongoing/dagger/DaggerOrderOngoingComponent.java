/*
 * Builds the dependencies for OrderOngoingFragment. A Builder collects an OrderOngoingModule and
 * an AppComponent, and build() checks that both were set. inject() then creates a new
 * OrderOngoingPresenter and stores it in the fragment. The presenter gets its view from the module
 * and four repositories from the AppComponent. Each of these is checked for null when it is
 * fetched, so a missing binding fails during injection rather than later inside the presenter.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment_MembersInjector;
import anda.travel.driver.module.order.ongoing.OrderOngoingPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("CheckReturnValue")
public final class DaggerOrderOngoingComponent implements OrderOngoingComponent {
  private final AppComponent appComponent;

  private final OrderOngoingModule orderOngoingModule;

  private DaggerOrderOngoingComponent(OrderOngoingModule orderOngoingModuleParam, AppComponent appComponentParam) {
    this.orderOngoingModule = orderOngoingModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so injecting twice gives two separate presenters. The
   * view comes through the factory's static proxy, which throws if the module holds a null view.
   */
  private OrderOngoingPresenter orderOngoingPresenter() {
    return new OrderOngoingPresenter(OrderOngoingModule_ProvideViewFactory.proxyProvideView(orderOngoingModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAnalyzeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderOngoingFragment injectOrderOngoingFragment(OrderOngoingFragment instance) {
    OrderOngoingFragment_MembersInjector.injectMPresenter(instance, orderOngoingPresenter());
    return instance;
  }

  @Override
  public void inject(OrderOngoingFragment orderOngoingFragment) {
    injectOrderOngoingFragment(orderOngoingFragment);
  }

  public static final class Builder {
    private OrderOngoingModule orderOngoingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrderOngoingComponent build() {
      // Throws if either setter was never called. The setters already reject null, so an unset
      // field is the only way to fail here.
      Preconditions.checkBuilderRequirement(orderOngoingModule, OrderOngoingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderOngoingComponent(orderOngoingModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder orderOngoingModule(OrderOngoingModule orderOngoingModule) {
      this.orderOngoingModule = Preconditions.checkNotNull(orderOngoingModule);
      return this;
    }
  }
}
