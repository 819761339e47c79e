/*
 * Declares a Dagger component under the FragmentScrop scope that fills a VolumeActivity from
 * AppComponent's bindings and VolumeModule.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = VolumeModule.class)
public interface VolumeComponent {

    void inject(VolumeActivity activity);
}
