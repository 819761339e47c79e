/*
 * Keeps the view passed at construction and supplies it to the presenter as
 * OrderBeginContract.View.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.module.order.begin.OrderBeginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderBeginModule {
    private OrderBeginContract.View view;

    public OrderBeginModule(OrderBeginContract.View view) {
        this.view = view;
    }

    @Provides
    public OrderBeginContract.View provideView() {
        return view;
    }
}
