/*
 * Declares the Dagger component for DebugSettingActivity under the FragmentScrop annotation. It
 * takes its repositories from AppComponent and its view from DebugSettingModule.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.DebugSettingActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = {AppComponent.class}, modules = {DebugSettingModule.class})
public interface DebugSettingComponent {
    void inject(DebugSettingActivity debugSettingActivity);
}
