/*
 * Dagger component for the two protocol screens, drawing on ProtocolModule for the view and
 * AppComponent for app-wide repositories, inside the FragmentScrop scope.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
        modules = ProtocolModule.class,
        dependencies = AppComponent.class
)
public interface ProtocolComponent {

    void inject(ProtocolActivity activity);

    void inject(ProtocolNewActivity activity);
}
