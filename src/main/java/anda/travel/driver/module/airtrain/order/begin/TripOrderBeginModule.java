/*
 * Holds the fragment passed in and provides it as the TripOrderBeginContract.View binding for the
 * component.
 */
package anda.travel.driver.module.airtrain.order.begin;

import dagger.Provides;

@dagger.Module
public class TripOrderBeginModule {

  private TripOrderBeginContract.View view;

  public TripOrderBeginModule(TripOrderBeginContract.View view) {
    this.view = view;
  }

  @Provides
  TripOrderBeginContract.View provideView() {
    return view;
  }
}
