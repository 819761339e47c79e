/*
 * Holds the view passed in by the screen and hands that same instance to the graph whenever the
 * cancel presenter needs its view.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.driver.module.order.cancel.OrderCancelContract;

import dagger.Provides;

@dagger.Module
public class OrderCancelModule {

    private OrderCancelContract.View view;

    public OrderCancelModule(OrderCancelContract.View view) {
        this.view = view;
    }

    @Provides
    OrderCancelContract.View provideView() {
        return view;
    }
}
