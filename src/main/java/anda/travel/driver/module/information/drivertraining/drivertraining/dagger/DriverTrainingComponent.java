/*
 * Declares the injection entry point for the training fragment, combining DriverTrainingModule
 * with AppComponent, which has to expose the UserRepository the presenter needs.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = DriverTrainingModule.class, dependencies = AppComponent.class)
public interface DriverTrainingComponent {
    void inject(DriverTrainingFragment driverTrainingFragment);
}
