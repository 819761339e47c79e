/*
 * Holds the view handed in by the fragment and offers it for injection; provideView returns that
 * same object every time, so the presenter talks to the fragment that built the module.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingContract;

import dagger.Provides;

@dagger.Module
public class DriverTrainingModule {

    private DriverTrainingContract.View view;

    public DriverTrainingModule(DriverTrainingContract.View view) {
        this.view = view;
    }
    @Provides
    DriverTrainingContract.View provideView(){
        return view;
    }
}
