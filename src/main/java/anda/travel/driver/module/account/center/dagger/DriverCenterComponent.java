/*
 * Dagger component for the driver centre screen, scoped with FragmentScrop. It draws shared
 * bindings from AppComponent and adds DriverCenterModule.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.center.DriverCenterContract;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DriverCenterModule.class)
public interface DriverCenterComponent {

    void inject(DriverCenterContract.View view);
}
