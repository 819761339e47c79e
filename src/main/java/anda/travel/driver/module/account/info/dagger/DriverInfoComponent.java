/*
 * Dagger component in FragmentScrop scope that combines AppComponent bindings with
 * DriverInfoMoudle and declares an injection method for the driver info view.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DriverInfoMoudle.class)
public interface DriverInfoComponent {

    void inject(DriverInfoContract.View view);
}
