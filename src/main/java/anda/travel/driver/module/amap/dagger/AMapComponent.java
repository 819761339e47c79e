/*
 * Dagger component that injects AMapFragment using AppComponent's bindings and AMapModule, under
 * the FragmentScrop scope.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.AMapFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AMapModule.class)
public interface AMapComponent {

    void inject(AMapFragment fragment);
}
