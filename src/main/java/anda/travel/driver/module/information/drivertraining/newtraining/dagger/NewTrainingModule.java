/*
 * Supplies the screen's view to the component: the activity passes itself to the constructor, and
 * provideView returns that same object on every request.
 */
package anda.travel.driver.module.information.drivertraining.newtraining.dagger;

import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewTrainingModule {
    private NewTrainingContract.View view;

    public NewTrainingModule(NewTrainingContract.View view) {
        this.view = view;
    }

    @Provides
    NewTrainingContract.View provideView() {
        return view;
    }
}
