/*
 * Declares the injector contract for TransHomeFragment, drawing shared objects from AppComponent
 * and the fragment's view from LoginTransModule.
 */
package anda.travel.driver.module.login.transition.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.transition.TransHomeFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = LoginTransModule.class)
public interface LoginTransComponent {

    void inject(TransHomeFragment transHomeFragment);

}
