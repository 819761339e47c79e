/*
 * Declares the injector for TripOrderActivity under the FragmentScrop scope. TripOrderModule
 * supplies the view and AppComponent supplies the repositories.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = TripOrderModule.class)
public interface TripOrderComponent {


    void inject(TripOrderActivity activity);

}
