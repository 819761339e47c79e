/*
 * Dagger module that supplies the view passed to its constructor to anything needing an
 * OrderComplainContract.View, such as the complaint presenter.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderComplainModule {

    private OrderComplainContract.View view;

    public OrderComplainModule(OrderComplainContract.View view) {
        this.view = view;
    }

    @Provides
    OrderComplainContract.View provideView() {
        return view;
    }
}
