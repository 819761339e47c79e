/*
 * Dagger component in FragmentScrop scope that uses AppComponent bindings plus NewPwdModule to
 * fill NewPwdActivity's @Inject members.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = NewPwdModule.class)
public interface NewPwdComponent {

    void inject(NewPwdActivity mNewPwdActivity);
}
