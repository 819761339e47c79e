/*
 * Holds the view passed in by the caller and hands it out through provideView, so the component
 * can put it into the presenter.
 */
package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.module.order.popup.OrderPopupContract;

import dagger.Provides;

@dagger.Module
public class OrderPopupModule {
  private OrderPopupContract.View view;

  public OrderPopupModule(OrderPopupContract.View view) {
    this.view = view;
  }

  @Provides
  OrderPopupContract.View provideView() {
    return view;
  }
}
