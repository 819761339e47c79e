/*
 * Declares a Dagger component under the FragmentScrop scope that fills a SettingActivity from
 * AppComponent's bindings and SettingModule.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.SettingActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingActivity settingActivity);
}
