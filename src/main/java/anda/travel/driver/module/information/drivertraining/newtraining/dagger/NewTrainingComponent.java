/*
 * Declares the screen's injection component. It draws the user repository from AppComponent and
 * the view from NewTrainingModule, carries the FragmentScrop annotation, and exposes a single
 * inject method for the activity.
 */
package anda.travel.driver.module.information.drivertraining.newtraining.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;

import dagger.Component;

@FragmentScrop
@Component(
  dependencies = {AppComponent.class},
  modules = {NewTrainingModule.class}
)
public interface NewTrainingComponent {
    void inject(NewTrainingActivity activity);
}
