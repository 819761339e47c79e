/*
 * Declares the fragment-scoped component that injects TripOrderBeginFragment, using
 * TripOrderBeginModule and AppComponent bindings; DaggerTripOrderBeginComponent implements it.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,
    modules = TripOrderBeginModule.class)
public interface TripOrderBeginComponent {

  void inject(TripOrderBeginFragment fragment);

}
