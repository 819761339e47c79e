/*
 * Dagger component that injects an OrderPopupFragment with AppComponent's shared objects and the
 * popup bindings from OrderPopupModule.
 */
package anda.travel.driver.module.order.popup.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.popup.OrderPopupFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OrderPopupModule.class)
public interface OrderPopupComponent {

    void inject(OrderPopupFragment fragment);
}
