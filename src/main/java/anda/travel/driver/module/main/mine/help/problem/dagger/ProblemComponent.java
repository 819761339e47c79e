/*
 * Declares a Dagger component under the FragmentScrop scope that fills a ProblemActivity from
 * AppComponent's bindings and ProblemModule.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = ProblemModule.class)
public interface ProblemComponent {

    void inject(ProblemActivity activity);
}
