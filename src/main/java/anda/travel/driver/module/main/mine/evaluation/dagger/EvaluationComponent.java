/*
 * Declares the injection entry point for EvaluationActivity, with shared objects from AppComponent
 * and the view supplied by EvaluationModule.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = EvaluationModule.class)
public interface EvaluationComponent {

    void inject(EvaluationActivity activity);
}
