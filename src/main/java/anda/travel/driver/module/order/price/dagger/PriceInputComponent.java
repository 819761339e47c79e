/*
 * Dagger component that injects a PriceInputActivity from AppComponent's shared objects and the
 * screen bindings of PriceInputModule.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceInputActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PriceInputModule.class)
public interface PriceInputComponent {

    void inject(PriceInputActivity activity);
}
