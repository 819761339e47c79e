/*
 * Keeps the list view passed in at construction and supplies it to Dagger as the
 * OrderListContract.View dependency.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.driver.module.order.list.OrderListContract;

import dagger.Provides;

@dagger.Module
public class OrderListModule {

    private OrderListContract.View view;

    public OrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    @Provides
    OrderListContract.View provideView() {
        return view;
    }
}
