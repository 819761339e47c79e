/*
 * Keeps the price input view given to its constructor and returns it unchanged from provideView
 * for the component.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract;

import dagger.Provides;

@dagger.Module
public class PriceInputModule {
    private PriceInputContract.View view;

    public PriceInputModule(PriceInputContract.View view) {
        this.view = view;
    }

    @Provides
    PriceInputContract.View provideView() {
        return this.view;
    }
}
