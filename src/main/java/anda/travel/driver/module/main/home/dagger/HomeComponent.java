/*
 * Fragment-scoped component that combines AppComponent's bindings with HomeModule to fill a
 * HomeFragment's injected fields.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.home.HomeFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment fragment);
}
