/*
 * Dagger component contract for the driver-files screen: it takes AppComponent as a dependency,
 * uses DriverFilesModule and fills the fragment's injectable members.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment;

import dagger.Component;

@FragmentScrop
@Component(
        dependencies = AppComponent.class,
        modules = DriverFilesModule.class
)
public interface DriverFilesComponent {
    void inject(DriverFilesFragment filesFragment);
}
