/*
 * Sets the activity's presenter field, either from a Provider through injectMembers or directly
 * through the static injectPresenter call.
 */
package anda.travel.driver.module.order.complain;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderComplainActivity_MembersInjector implements MembersInjector<OrderComplainActivity> {
  private final Provider<OrderComplainPresenter> presenterProvider;

  public OrderComplainActivity_MembersInjector(
      Provider<OrderComplainPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderComplainActivity> create(
      Provider<OrderComplainPresenter> mPresenterProvider) {
    return new OrderComplainActivity_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.complain.OrderComplainActivity.mPresenter")
  public static void injectPresenter(OrderComplainActivity instance,
      OrderComplainPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  @Override
  public void injectMembers(OrderComplainActivity instance) {
    // Each call asks the provider for an instance, so whether the presenter is shared depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }
}
