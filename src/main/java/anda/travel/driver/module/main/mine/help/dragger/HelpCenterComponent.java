/*
 * Declares a Dagger component under the FragmentScrop scope that fills a HelpCenterActivity from
 * AppComponent's bindings and HelpCenterModule.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = HelpCenterModule.class)
public interface HelpCenterComponent {

    void inject(HelpCenterActivity activity);
}
