/*
 * Holds the view given at construction and returns that same instance whenever the component needs
 * a NewSecureContract.View for the presenter.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.module.information.carsecure.newsecure.NewSecureContract;

import dagger.Provides;

@dagger.Module
public class NewSecureModule {
    private NewSecureContract.View view;

    public NewSecureModule(NewSecureContract.View view) {
        this.view = view;
    }

    @Provides
    NewSecureContract.View provideView() {
        return view;
    }
}
