/*
 * Keeps the view passed to the constructor and hands it to the injection graph as
 * LoginTransContract.View, so the presenter can receive it.
 */
package anda.travel.driver.module.login.transition.dagger;

import anda.travel.driver.module.login.transition.LoginTransContract;

import dagger.Provides;

@dagger.Module
public class LoginTransModule {

    private LoginTransContract.View view;

    public LoginTransModule(LoginTransContract.View view) {
        this.view = view;
    }

    @Provides
    LoginTransContract.View provideView() {
        return view;
    }

}
