/*
 * Dagger component that injects ANavigateFragment from AppComponent and ANavigateModule. The
 * fragment builds it in onAttach and passes itself as the view.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.ANavigateFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = ANavigateModule.class)
public interface ANavigateComponent {

    void inject(ANavigateFragment fragment);
}
