/*
 * Declares the single injection entry point for MineFragment, taking shared objects from
 * AppComponent and the view from MineModule.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.MineFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {

    void inject(MineFragment fragment);
}
