/*
 * Declares the Dagger component that injects CarFilesFragment, taking shared bindings from
 * AppComponent and the view from CarFilesModule.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carfiles.CarFilesFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CarFilesModule.class)
public interface CarFilesComponent {
    void inject(CarFilesFragment carFilesFragment);

}
