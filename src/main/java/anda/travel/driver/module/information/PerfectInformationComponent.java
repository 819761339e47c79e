/*
 * Declares the Dagger component for the perfect-information screen, scoped by FragmentScrop, with
 * the view from PerfectInformationModule and AppComponent as a dependency.
 */
package anda.travel.driver.module.information;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
    modules = {PerfectInformationModule.class},
    dependencies = {AppComponent.class}
)
public interface PerfectInformationComponent {
    void inject(PerfectInformationActivity activity);
}
