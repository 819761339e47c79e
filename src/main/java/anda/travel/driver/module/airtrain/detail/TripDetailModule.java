/*
 * Holds the view passed in at construction and hands it to Dagger, whose factory rejects a null
 * view when providing it.
 */
package anda.travel.driver.module.airtrain.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class TripDetailModule {

    private TripDetailContract.View view;

    public TripDetailModule(TripDetailContract.View view) {
        this.view = view;
    }

    @Provides
    TripDetailContract.View provideView() {
        return view;
    }
}
