/*
 * Declares a Dagger component under the FragmentScrop scope that combines AppComponent's bindings
 * with ListenerCheckModule's view to fill the fields of a ListenerCheckActivity.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = ListenerCheckModule.class)
public interface ListenerCheckComponent {

    void inject(ListenerCheckActivity activity);
}
