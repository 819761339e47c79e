/*
 * Holds the view that TripOrderActivity passes in and provides it as TripOrderContract.View, so
 * the presenter is built with the activity as its view.
 */
package anda.travel.driver.module.airtrain.order;

import dagger.Module;
import dagger.Provides;

@Module
public class TripOrderModule {
    private TripOrderContract.View view;

    public TripOrderModule(TripOrderContract.View view) {
        this.view = view;
    }

    @Provides
    TripOrderContract.View provideTripOrderContractView() {
        return view;
    }
}
