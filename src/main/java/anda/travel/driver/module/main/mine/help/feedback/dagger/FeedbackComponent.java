/*
 * Declares a Dagger component under the FragmentScrop scope that fills a FeedbackActivity from
 * AppComponent's bindings and FeedbackModule.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);
}
