/*
 * Supplies the login view given at construction wherever LoginContract.View is injected; a null
 * view is accepted here but rejected when it is provided.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.module.login.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideView() {
        return view;
    }

}
