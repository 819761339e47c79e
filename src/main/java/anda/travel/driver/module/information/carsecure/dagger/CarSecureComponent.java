/*
 * Dagger component that injects a CarSecureActivity, taking the view from CarSecureModule and the
 * other bindings from the AppComponent it depends on.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CarSecureModule.class)
public interface CarSecureComponent {

    void inject(CarSecureActivity activity);
}
