/*
 * Holds the detail view passed in at construction and hands it out as the OrderDetailContract.View
 * binding. The presenter built from it therefore reports back to whichever view created the
 * module.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.module.order.detail.OrderDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }


    @Provides
    OrderDetailContract.View provideView() {
        return view;
    }
}
