/*
 * Holds the OrderPayContract.View passed at construction and supplies that same instance wherever
 * the view is injected.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.driver.module.order.pay.OrderPayContract;

import dagger.Provides;

@dagger.Module
public class OrderPayModule {
  private OrderPayContract.View view;

  public OrderPayModule(OrderPayContract.View view) {
    this.view = view;
  }

  @Provides
  OrderPayContract.View provideView() {
    return view;
  }
}
