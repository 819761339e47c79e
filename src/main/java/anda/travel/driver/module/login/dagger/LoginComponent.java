/*
 * Fragment-scoped component that combines AppComponent's bindings with LoginModule to inject a
 * LoginFragment.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.LoginFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginFragment loginFragment);
}
