/*
 * Holds the home screen's view, passed in at construction, and hands it to the component as the
 * HomeContract.View binding.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.driver.module.main.home.HomeContract;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideHomeContractView() {
        return view;
    }

}
