/*
 * Declares a Dagger component under the FragmentScrop scope that fills an
 * AssessmentStatisticalActivity from AppComponent's bindings and AssessmentStatisticalModule.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AssessmentStatisticalModule.class)
public interface AssessmentStatisticalComponent {

    void inject(AssessmentStatisticalActivity activity);
}
