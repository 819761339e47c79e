/*
 * Keeps the view passed in at construction and hands it out as OrderOngoingContract.View, the only
 * binding this module provides.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.module.order.ongoing.OrderOngoingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderOngoingModule {

  private OrderOngoingContract.View view;

  public OrderOngoingModule(OrderOngoingContract.View view) {
    this.view = view;
  }

  @Provides
  OrderOngoingContract.View provideView() {
    return view;
  }
}
