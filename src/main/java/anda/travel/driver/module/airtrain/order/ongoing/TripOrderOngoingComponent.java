/*
 * Dagger component for the ongoing-order fragment, depending on AppComponent and using
 * TripOrderOngoingModule. inject fills the fragment's injected fields.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
        dependencies = AppComponent.class,
        modules = TripOrderOngoingModule.class
)
public interface TripOrderOngoingComponent {
    void inject(TripOrderOngoingFragment fragment);
}
