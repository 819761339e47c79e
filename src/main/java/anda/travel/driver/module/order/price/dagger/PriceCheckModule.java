/*
 * Keeps the price check view given to its constructor and returns it unchanged from provideView
 * for the component.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceCheckContract;

import dagger.Provides;

@dagger.Module
public class PriceCheckModule {
    private PriceCheckContract.View view;

    public PriceCheckModule(PriceCheckContract.View view) {
        this.view = view;
    }

    @Provides
    PriceCheckContract.View provideView() {
        return this.view;
    }
}
