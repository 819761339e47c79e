/*
 * Fragment-scoped component that combines AppComponent's bindings with DispatchModule to fill the
 * injected fields of a DispatchFragment.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.dispatch.DispatchFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DispatchModule.class)
public interface DispatchComponent {

    void inject(DispatchFragment fragment);
}
