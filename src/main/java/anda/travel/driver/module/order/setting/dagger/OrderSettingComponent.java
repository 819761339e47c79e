/*
 * Dagger component that injects an OrderSettingFragment, using AppComponent's shared objects and
 * the screen bindings of OrderSettingModule.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.setting.OrderSettingFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OrderSettingModule.class)
public interface OrderSettingComponent {

    void inject(OrderSettingFragment orderSettingFragment);
}
