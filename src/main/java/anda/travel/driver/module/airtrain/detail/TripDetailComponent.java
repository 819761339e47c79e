/*
 * Dagger component for the trip detail screen. It takes AppComponent as a dependency and
 * TripDetailModule for the view, and its one task is to inject TripDetailActivity.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = TripDetailModule.class)
public interface TripDetailComponent {

    /**
     * 注入对象
     *
     * @param TripDetailComponentActivity Dagger 注入 Activity
     */
    void inject(TripDetailActivity TripDetailComponentActivity);

}
