/*
 * Keeps the price detail view given to its constructor and returns it unchanged from provideView
 * for the component.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.Provides;

@dagger.Module
public class PriceDetailModule {
    private PriceDetailContract.View view;

    public PriceDetailModule(PriceDetailContract.View view) {
        this.view = view;
    }

    @Provides
    PriceDetailContract.View provideView() {
        return this.view;
    }
}
